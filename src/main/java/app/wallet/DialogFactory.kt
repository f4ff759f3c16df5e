package app.wallet

import app.ui.loading.SpinnerDialogFragment

object DialogFactory : () -> SpinnerDialogFragment {
    override fun invoke(): SpinnerDialogFragment = SpinnerDialogFragment()
}
