package app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import app.launch2.BaseLaunchDialogFragment
import app.terms.TermsDialogBinding
import com.b.w.mobile.ui.core.R

/** First-start consent (privacy and terms): agree goes on with the start, decline ends it. */
class PrivacyDialog : BaseLaunchDialogFragment<TermsDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TermsDialogBinding.inflate(inflater, container, false)

    override fun setupViews() {
        isCancelable = false
        binding.termsText.setText(R.string.AAggggg1483)
        binding.dismissButton.setOnClickListener {
            onYesClicked()
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            onNoClicked()
            dismissAllowingStateLoss()
        }
    }
}
