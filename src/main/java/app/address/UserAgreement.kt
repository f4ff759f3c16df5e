package app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import app.launch2.BaseLottieDialogFragment
import app.terms.TermsDialogBinding
import com.b.w.mobile.ui.core.R

/** Asks again for the agreement when the stored consent is missing: agree goes on, postpone ends the start. */
class UserAgreement : BaseLottieDialogFragment<TermsDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TermsDialogBinding.inflate(inflater, container, false)

    override fun setupViews() {
        isCancelable = false
        binding.termsText.setText(R.string.AAggggg1483)
        binding.dismissButton.setOnClickListener { confirmAndDismiss(it) }
        binding.cancelButton.setOnClickListener { postponeAndDismiss(it) }
    }
}
