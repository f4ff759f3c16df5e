package app.ads2

import androidx.viewbinding.ViewBinding
import app.base.BaseBindingDialogFragment

abstract class AgreementDialogFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    abstract fun setupViews2()

    fun markAgreed() {
        FirstTaskStore.enableNoviceFlag()
    }
}
