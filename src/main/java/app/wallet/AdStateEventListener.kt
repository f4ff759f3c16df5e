package app.wallet

import ads.errors.AdErrorTypes.ApiError
import ads.flyweight.AdLoader
import ads.prefs.AdContainer as TaskRepository
import app.ads.data.AdEvent
import app.text.StringDecoder
import app.log.Logger
import app.toast.Toaster

class AdStateEventListener(private val activity: RewardCenterActivity) : AdLoader.AdEventListener {

    override fun onAdLoaded() {
    }

    override fun onAdClicked() {
    }

    override fun onAdError(adError: ApiError) {
        Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster.instance)
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        activity.refreshState()
        activity.showHint(StringDecoder.decode("", ""))
        TaskRepository.instance.claimTask(
            StringDecoder.decode("", ""),
            AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }
}
