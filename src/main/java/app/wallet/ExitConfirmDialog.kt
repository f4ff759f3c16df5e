package app.wallet

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Asks before leaving the reward center; confirming closes the screen beneath. */
class ExitConfirmDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setPositiveButton(android.R.string.ok) { _, _ -> requireActivity().finish() }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
}
