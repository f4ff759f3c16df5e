package app.reward

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingDialogFragment
import app.databinding.RewardDialogBinding
import app.format.formatIntPercent
import app.bus.DelayedTaskQueue
import app.bus.MessageBus as ServiceRegistry
import app.text.StringDecoder
import ads.prefs.CoinAmount as WalletBalance
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardDialogFragment : BaseBindingDialogFragment<RewardDialogBinding>() {
    private var reward = -1

    override fun getLogTag(): String = StringDecoder.decode("", "")

    companion object {
        @JvmField
        val ARG_REWARD = StringDecoder.decode("", "")

        @JvmStatic
        fun newInstance() = RewardDialogFragment()

        @JvmStatic
        fun newInstanceWithReward(reward: Int): RewardDialogFragment {
            val fragment = RewardDialogFragment()
            val args = Bundle()
            args.putInt(ARG_REWARD, reward)
            fragment.arguments = args
            return fragment
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.rewardText.text = buildSizedText(
            formatIntPercent(reward) + StringDecoder.decode("", "")
        )
        startRotationAnimation()

        // Once the animation has played, replace this dialog with the popup dialog
        lifecycleScope.launch {
            delay(3000)
            dismissAllowingStateLoss()
            val popupDialog = RewardDialogFragment2()
            popupDialog.show(
                parentFragmentManager,
                StringDecoder.decode("", "")
            )
        }
        ServiceRegistry.getService(DelayedTaskQueue::class.java).schedule(WalletBalance::class.java.name, WalletBalance(0), 0)
    }

    private fun startRotationAnimation() {
        val animator = ValueAnimator.ofFloat(0f, 1080f)
        animator.duration = 3000
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = 1
        animator.addUpdateListener {
            binding.rotatingView.rotation = it.animatedValue as Float
        }
        animator.start()
    }

    // Enlarges every character except the last one
    private fun buildSizedText(str: String): SpannableString {
        return SpannableString(str).apply {
            setSpan(AbsoluteSizeSpan(28, true), 0, str.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reward = it.getInt(ARG_REWARD)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.rotatingView.animate().cancel()
    }
}
