package app.calendar

import app.storage.Preferences
import databinding.TrialDialogBinding
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.R

class TrialDialogFragment : BaseBindingDialogFragment<TrialDialogBinding>() {

    override fun getLogTag(): String = StringDecoder.decode(
        "",
        ""
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TrialDialogBinding {
        return TrialDialogBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {

        // 👇 Index uložený v Preferences, po každom zobrazení sa zvýši o 1
        val trialIndex = Preferences.get().getInt(
            StringDecoder.decode("", ""),
            1
        )
        val trialValue = TrialTracker.valueAt(trialIndex) * 1L

        Preferences.get().putInt(
            StringDecoder.decode("", ""),
            trialIndex + 1
        )

        // 🔹 Title
        val trialFormatted = TrialTracker.formatMoney(trialValue)
        val trialText = String.format(
            StringDecoder.decode("", ""),
            trialFormatted
        )
        binding.titleText.text = TrialTracker.highlightText(
            requireContext(),
            R.color.D342bbb8bDb,
            trialText,
            trialFormatted
        )

        // 🔹 Accumulated
        val newAccumulated = TrialTracker.addToAccumulated(trialValue)
        binding.amountText.text = TrialTracker.formatMoney(newAccumulated)

        // 🔹 Subtitle
        val remaining = 10000L - newAccumulated
        val remainingFormatted = TrialTracker.formatMoney(remaining)
        val subtitleText = String.format(
            StringDecoder.decode("", ""),
            remainingFormatted
        )
        binding.subtitleText.text = TrialTracker.highlightText(
            requireContext(),
            R.color.Ai056iAiii,
            subtitleText,
            remainingFormatted
        )

        // 🔹 Animácia
        binding.animationView.setAnimation(
            StringDecoder.decode("", "")
        )
        binding.animationView.playAnimation()

        // 🔹 Close
        binding.closeButton.setOnClickListener {
            Analytics.reportEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            dismiss()
        }
    }
    override fun onPause() {
        super.onPause()
        binding.animationView.cancelAnimation()
    }

    companion object {
        @JvmStatic
        fun newInstance() = TrialDialogFragment()
    }
}
