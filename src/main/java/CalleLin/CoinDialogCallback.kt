package CalleLin

import androidx.fragment.app.FragmentActivity
import app.base.ActivityCallback
import app.base.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.DialogFactory
import app.text.StringDecoder

class CoinDialogCallback(private val dialog: BaseBindingDialogFragment<*>) : ActivityCallback {

    override fun onActivity(activity: FragmentActivity) {
        val coinDialog = DialogFactory.createTaskDialog(
            StringDecoder.decode("UQQE\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        )
        val fm = dialog.requireActivity().supportFragmentManager
        showDialog(
            "",
            "", fm,
            "", "", coinDialog,
            fm
        )
    }

}
