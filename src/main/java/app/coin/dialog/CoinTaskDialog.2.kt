package app.coin.dialog

import app.ads.AdLoadListener
import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R
import ads.errors.ApiError
import events.ColoredLinkSpan
import flyweight.AdChecks
import ads.flyweight.AdEventListener
import flyweight.AdFlyweight
import kotlinx.coroutines.delay
import app.log.Logger as DebugLogger
import task.AdTaskResult
import app.text.StringDecoder
import app.wallet.WalletManager

class CoinTaskDialog : BaseBindingDialogFragment<CoinSigninAndTaskDialogBinding>() {

    private var isShowing = false



    suspend fun updateCoinProgress() {
        delay(100)
        val coinCount = WalletManager.getCoinCount()
        binding.progressBar.progress = coinCount * 100 / 5
        binding.coinsText.text = getString(R.string.coin_progress_format, coinCount, 5)
        if (coinCount >= 5) {
            binding.messageText.text = StringDecoder.decode("", "")
        } else {
            val text = SpannableString(getString(R.string.coins_remaining_format, 0.coerceAtLeast(5 - coinCount)))
            val lightTheme = Color.parseColor(StringDecoder.decode("", ""))
            text.setSpan(HighlightLinkSpan(lightTheme), 2, text.indexOf(StringDecoder.decode("", "")), 33)
            val lightTheme2 = Color.parseColor(StringDecoder.decode("", ""))
            text.setSpan(HighlightLinkSpanAlt(lightTheme2), text.indexOf(StringDecoder.decode("", "")) + 3, text.length, 33)
            binding.messageText.text = text
        }
    }

    /* Polls the root view's window focus and reports each change. */
    suspend fun watchWindowFocus() {
        while (true) {
            delay(333)
            val hasWindowFocus: Boolean = binding.root.hasWindowFocus()
            DebugLogger.log(StringDecoder.decode("", "") + hasWindowFocus + StringDecoder.decode("", "") + isShowing)
            if (isShowing != hasWindowFocus) {
                if (hasWindowFocus) {
                    applyWindowFocus(true)
                } else {
                    applyWindowFocus(false)
                }
                isShowing = hasWindowFocus
            }
        }
    }

    private class HighlightLinkSpan(textColor: Int) : ColoredLinkSpan(textColor) {
        override fun onClick(widget: View) {
            // No-op
        }
    }

    private class HighlightLinkSpanAlt(textColor: Int) : ColoredLinkSpan(textColor) {
        override fun onClick(widget: View) {
            // No-op
        }
    }

   private class AdShowCallback(private val dialog: CoinTaskDialog, private val taskResult: AdTaskResult) : AdLoadListener {
        override fun onAdLoaded(ad: AdFlyweight) {
            dialog.lifecycleScope.launchWhenResumed {
                val dialogActivity = dialog.activity ?: return@launchWhenResumed
                ad.show(dialogActivity, dialog.binding.root, object : AdEventListener {
                    override fun onAdLoaded() = Unit
                    override fun onAdClicked() = Unit
                    override fun onAdError(adError: ApiError) = Unit
                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        AdChecks.requireValid("", "", uuid, "", "", adId, "", "", requestId)
                        showCoinsOf(dialog, taskResult.coins)
                    }
                })
            }
        }

        override fun onAdFailed() = Unit
    }

    class ChainedAnimatorListener(private val next: Animator, private val parent: AnimatorSet) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) {
            next.start()
            parent.start()
        }
        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    private class LinkSpan(textColor: Int) : ColoredLinkSpan(textColor) {
        override fun onClick(widget: View) {
            // No-op
        }
    }
}
