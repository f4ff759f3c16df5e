package app.wallet

import ads.errors.AdErrorTypes.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdLoader
import ads.prefs.AdContainer as TaskRepository
import app.ads.data.AdEvent
import app.bus.MessageBus
import app.bus.DelayedTaskQueue
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster

internal class BannerAdListener(private val fragment: CoinRewardFragment) : AdEventListener {
    override fun onAdLoaded() {
        // do nothing
    }

    override fun onAdError(adError: ApiError) {
        Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
    }

    override fun onAdClicked() {
        // do nothing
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
        AdLoader.ParamChecks.decode("", "", uuid, "", "", adId, "", "", requestId)
        fragment.notifyHostAddAction()
        fragment.showHint(StringDecoder.decode("", ""))
        TaskRepository.claimTask(StringDecoder.decode("", ""), AdEvent(uuid, slotId, platformId, adId, price, adActivityTime))
        val payload = AdEventPayload()
        val queue = MessageBus.get(DelayedTaskQueue::class.java)
        val name = AdEventPayload::class.java.name
        queue.post(name, payload, 0L)
    }
}
