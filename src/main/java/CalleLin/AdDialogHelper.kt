package CalleLin

import androidx.fragment.app.FragmentManager
import coindialog.CoinDialog
import app.text.StringDecoder

fun showDialog(nameEncoded: String, nameKey: String, checkedManager: FragmentManager, tagEncoded: String, tagKey: String, dialog: CoinDialog, showManager: FragmentManager ){
    dialog.show(
        showManager,
        StringDecoder.decode(
            tagEncoded,
            tagKey
        )
    )
}
