package app.wallet

import ads.flyweight.AdEventListener
import com.b.w.mobile.ui.core.R
import ads.errors.ApiError
import app.ads.data.AdEvent
import app.ads.AdSlotManager
import ads.prefs.AdContainer as TaskRepository
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.log.Logger
import display.DisplayUtils as ScreenUtils
import app.text.StringDecoder
import tags.Tags as TextHelper

class WithdrawFragmentAdListener(
    private val adContainer: CoinRewardFragment, private val context: CoinRewardFragment
) :
    AdEventListener {
    override fun onAdLoaded() {
        AdSlotManager.getInstance().reloadAd(
            1040,
            ScreenUtils.getWidth(context.requireContext()),
            adContainer.resources.getDimension(R.dimen.withdraw_ad_height).toInt()
        )
    }

    override fun onAdError(adError: ApiError) {
        adContainer.notifyHostAddAction()
        Logger.d("gL6T2YqIh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", TextHelper)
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
        adContainer.showHint(
            StringDecoder.decode("", "")
        )
        TaskRepository.claimTask(
            StringDecoder.decode("", ""),
            AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
        )
        val event = AdEventPayload()
        MessageBus.get(DelayedTaskQueue::class.java)
            .put(
                AdEventPayload::class.java.name,
                event,
                0L
            )
    }

    override fun onAdClicked() {
    }
}
