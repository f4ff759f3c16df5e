package app.account

import ads.events.LinkSpan
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.util.StatusBarUtils as UiUtils
import app.terms.TermsDialogBinding
import app.text.StringDecoder
import app.webview.WebPageActivity
import com.b.w.mobile.ui.core.R

internal class TermsDialogFragment(
    @JvmField val cancellationListener: CancellationListener? = null
) : BaseBindingDialogFragment<TermsDialogBinding>(), View.OnClickListener {

    override fun getLogTag(): String =
        StringDecoder.decode(
            "",
            ""
        )

    override fun getGravity(): Int =
        Gravity.BOTTOM

    override fun setupViews() {
        UiUtils.setLightStatusBar(requireActivity(), false)

        binding.dismissButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)

        val termsString =
            SpannableString(getString(R.string.AAggggg1483))

        val termsLinkSpanOnClickListener = object : LinkSpan(
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        ) {
            override fun onClick(widget: View) {
                startActivity(WebPageActivity.launcher.createIntent(
                    requireContext(),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ))
            }
        }

        // The link covers the text between the two marker strings
        termsString.setSpan(
            termsLinkSpanOnClickListener,
            termsString.indexOf(
                StringDecoder.decode("", ""),
                0,
                false
            ) + 1,
            termsString.indexOf(
                StringDecoder.decode("", ""),
                0,
                false
            ),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.termsText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // Disables text highlighting when pressed
            highlightColor = Color.TRANSPARENT
            text = termsString
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TermsDialogBinding {
        return TermsDialogBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.Aaa842aa5Aa -> dismissAllowingStateLoss()
            R.id.AAz810zzzz8 -> (cancellationListener ?: requireActivity() as CancellationListener).onCancel()
        }
    }
}
