package app.wallet

import app.ui.loading.SpinnerDialogFragment

object CoinTextFactory : () -> SpinnerDialogFragment {
    override fun invoke(): SpinnerDialogFragment {
        return SpinnerDialogFragment()
    }
}
