package app.coin.dialog

import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import databinding.CoinRewardBinding
import app.util.StatusBarUtils
import utils.roundDouble
import app.util.setGone
import app.util.setVisible
import ads.errors.ApiError
import ads.events.animateNumber
import ads.flyweight.AdEventListener
import ads.flyweight.LoadedAd
import ads.flyweight.ParamChecks
import ads.prefs.CoinAmount
import app.account.UserSession
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import com.b.w.mobile.ui.core.R

class CoinRewardDialog3 : BaseBindingDialogFragment<CoinRewardBinding>() {

    private var coinNum = 0

    companion object {
        fun newInstance(coinNum: Int): CoinRewardDialog3 {
            return CoinRewardDialog3().apply {
                arguments = Bundle().apply {
                    putInt(
                        StringDecoder.decode("", ""),
                        coinNum
                    )
                }
            }
        }
    }

    override fun getLogTag() = StringDecoder.decode(
        "",
        ""
    )
    override fun getDimAmount() = 0f
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        coinNum = arguments?.getInt(
            StringDecoder.decode("", "")
        ) ?: 0

        setCancelableOnTouchOutside(false)
        setCancelable(false)

        // Start coin scale animation
        ValueAnimator.ofFloat(0.8f, 1.1f, 1.0f).apply {
            addUpdateListener { applyEnterScale(it) }
            duration = 500
            start()
        }

        // Start 360 spin animation
        val spinImage = binding.spinImage
        spinAnimator = ObjectAnimator.ofFloat(
            spinImage,
            StringDecoder.decode("", ""),
            360f
        ).apply {
            duration = 3500
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            start()
        }

        lifecycleScope.launch {
            delay(250)
            binding.closeButton.setVisible()

            // Start coin count animation
            binding.countText.animateNumber(endNumber = coinNum, duration = 700L)

            val userInfo = UserSession.getUserInfo()
            val totalCoin = userInfo?.let { it.taskGold + it.cbGold }
            binding.rewardText.text = getString(
                R.string.coin_balance,
                totalCoin.toString(),
                ((totalCoin ?: 0).toDouble() / 10000).roundDouble(2).toString()
            )
        }

        binding.closeButton.setOnClickListener(::onCloseClicked)

        AdSlotManager.getInstance().loadAds(
            1040,
            resources.getDimension(R.dimen.ad_container_width).toInt(),
            0,
            object : AdLoadListener {
                override fun onAdLoaded(loadedAd: LoadedAd) {
                    binding.adContainer.setVisible()
                    loadedAd.show2(requireActivity(), binding.adContainer, object : AdEventListener {
                        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                            ParamChecks.check(
                                "",
                                "",
                                uuid,
                                "",
                                "",
                                adId,
                                "",
                                "",
                                requestId,
                            )
                            binding.adContainer.setGone()
                        }

                        override fun onAdError(adError: ApiError) {
                            binding.adContainer.setGone()
                        }

                        override fun onAdLoaded() {}
                        override fun onAdClicked() {}
                    })
                }

                override fun onAdFailed() {

                }
            },
            lifecycleScope,
        )
    }

    private var spinAnimator: ObjectAnimator? = null

    override fun onDestroyView() {
        spinAnimator?.cancel()
        spinAnimator = null
        super.onDestroyView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CoinRewardBinding.inflate(inflater, container, false)

    override fun dismissAllowingStateLoss() {
        binding.closeButton.setGone()
        ValueAnimator.ofFloat(1.0f, 0.0f)
            .apply {
                addUpdateListener { applyExitScale(it) }
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        super@CoinRewardDialog3.dismissAllowingStateLoss()
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                start()
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        MessageBus.get(DelayedTaskQueue::class.java)
            .post(
                CoinAmount::class.java.name,
                CoinAmount(coinNum),
                0L
            )
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }

    private fun applyEnterScale(animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        binding.coinImage.scaleX = scale
        binding.coinImage.scaleY = scale
    }

    private fun applyExitScale(animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        binding.coinImage.scaleX = scale
        binding.coinImage.scaleY = scale
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }
}
