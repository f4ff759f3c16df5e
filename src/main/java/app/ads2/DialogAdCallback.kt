package app.ads2

import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.flyweight.AdFlyweight
import app.toast.Toaster
import app.toast.ToastStyle
import kotlinx.coroutines.launch
import app.text.format.StringBuilderAppender as StringBuilders

/**
 * 广告加载回调：失败时关闭弹窗并提示，加载成功后上报、请求广告位并展示广告
 */
class DialogAdCallback(private val slotId: Int, private val dialog: RewardDialog) : AdLoadListener {
    override fun onAdFailed() {
        dialog.loadingDialog.dismissAllowingStateLoss()
        Toaster.showShortly(
            "", "", ToastStyle.DEFAULT
        )
        dialog.binding.actionView.isClickable = true
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Analytics.reportEventD(
            StringBuilders.buildDecoded(
                StringBuilder(),
                "",
                ""
            )
        )
        AdSlotManager.defaultConfig().requestAd(slotId)
        dialog.lifecycleScope.launch {
            dialog.showAdAfterDelay(adFlyweight, slotId)
        }
    }
}
