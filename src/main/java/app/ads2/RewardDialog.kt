package app.ads2

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.logAdInfoForCheckin
import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import app.ads.AdEvents
import app.ads.data.AdEvent
import app.ads.events.Analytics
import app.text.StringDecoder
import app.toast.Toaster as Toasts
import ad.gather.config.AppContext as AppGlobals
import app.util.setGone
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.TaskDialogs
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RewardDialog {

    private val loadingDialog by lazy { TaskDialogs.newInstance() }

    fun loadData() {
        val adListener = AdListener(this)
        val firstAd = lifecycleScope.async { loadAd() }
        val secondAd = lifecycleScope.async { requestAd() }
        showAd(adListener, firstAd, secondAd)
    }

    internal class AdListener(private val dialog: RewardDialog) : AdEventListener {
        override fun onAdClicked() {
            Analytics.reportClick(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }

        override fun onAdError(adError: ApiError) {
            dialog.loadingDialog.dismissAllowingStateLoss()
            Toasts.show(
                "",
                "",
                AppGlobals.context
            )

            dialog.binding.actionView.isClickable = true
        }

        override fun onAdLoaded() {
            dialog.loadingDialog.dismissAllowingStateLoss()

            dialog.markAgreed()
            Analytics.reportLoaded(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            dialog.lifecycleScope.launch {
                AdEvents.defaultConfig().setupAdSlot(
                    1040,
                    dialog.resources.getDimension(R.dimen.HH3kkkkk297).toInt()
                )
            }
        }

        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            logAdInfoForCheckin(
                "", "", uuid,
                "", "", adId,
                "", "", requestId
            )

            Analytics.reportReported(
                StringDecoder.decode(
                    "",
                    ""
                )
            )

            // Remember the reported ad for later use
            val event = AdEvent(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime
            )
            FirstTaskStore.lastEvent = event
        }
    }

    private fun updateScale(
        valueAnimator: ValueAnimator
    ) {
        binding.scaleLayer.scaleX = valueAnimator.animatedValue as Float
        binding.scaleLayer.scaleY = valueAnimator.animatedValue as Float
    }

    private fun updateHit(hit: Int) {
        if (hit == 0) {
            binding.countText.setGone()
        } else {
            binding.countText.text = "$hit" + StringDecoder.decode(
                "",
                ""
            )
        }
    }

    private fun performClickIfClickable(
    ) {
        val view = binding.actionView
        if (view.isClickable) {
            view.performClick()
        }
    }
}
