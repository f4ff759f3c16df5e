package app.wallet

import app.ui.loading.SpinnerDialogFragment

object ManagerFactory : () -> SpinnerDialogFragment {
    override fun invoke() = SpinnerDialogFragment()
}
