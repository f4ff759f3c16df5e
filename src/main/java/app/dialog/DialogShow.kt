package app.dialog

import androidx.fragment.app.FragmentManager
import coindialog.CoinDialog

// The games' and messages' names for CalleLin.showDialog.
fun showRewardDialog(nameEncoded: String, nameKey: String, checkedManager: FragmentManager, tagEncoded: String, tagKey: String, dialog: CoinDialog, showManager: FragmentManager) =
    CalleLin.showDialog(nameEncoded, nameKey, checkedManager, tagEncoded, tagKey, dialog, showManager)

fun CoinDialog.showDialog(tag: String, fm: FragmentManager) = show(fm, tag)
