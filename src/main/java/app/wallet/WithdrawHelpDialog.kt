package app.wallet

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.b.w.mobile.ui.core.R

/** The withdraw page's rules, shown from its help button. */
class WithdrawHelpDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(R.string.withdraw_help).setPositiveButton(android.R.string.ok, null).create()
}
