package app.wallet

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import neo.android.ctscroge.tjb.R

/** Asks the user to sign in with WeChat before withdrawing; the listener agrees (signs in) or cancels. */
class EmpowerFragment : DialogFragment() {

    interface Listener {
        fun onAgree()

        fun cancel()
    }

    interface Callback : Listener

    interface OnActionListener : Listener

    interface EmpowerListener : Listener

    interface ConfirmListener : Listener

    var empowerListener: Listener? = null

    @JvmName("attachEmpowerListener")
    fun setEmpowerListener(listener: Listener?) {
        empowerListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.wallet_empower_message)
            .setPositiveButton(R.string.wallet_empower_agree) { _, _ -> empowerListener?.onAgree() }
            .setNegativeButton(R.string.wallet_empower_cancel) { _, _ -> empowerListener?.cancel() }
            .create()
}
