package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.LoadedAd
import app.ads.AdLoadListener
import app.ads.data.AdEvent
import app.coin.dialog.AdRequests
import app.text.StringDecoder
import app.bus.DelayedTaskQueue as DialogService
import ads.prefs.AdContainer as TaskRepository
import app.log.Logger
import app.bus.MessageBus as ServiceRegistry
import app.toast.Toaster

class CoinWidgetAdLoadCallback(private val coin: CoinWidgetActivity) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: LoadedAd) {
        coin.hideLoading()
        adFlyweight.show2(
            activity = coin,
            parentView = coin.binding.adContainer,
            flyweightShowCallback = object : AdEventListener {
                override fun onAdLoaded() {}

                override fun onAdReported(
                    uuid: String,
                    slotId: Int,
                    platformId: Int,
                    adId: String,
                    price: Long,
                    adActivityTime: Long,
                    requestId: String
                ) {
                    coin.hideLoading()
                    coin.showHint(hintText = StringDecoder.decode("", ""))
                    TaskRepository.claimTask(
                        taskPosition = StringDecoder.decode("", ""),
                        serverTaskParams = AdEvent(
                            uuid = uuid,
                            slotId = slotId,
                            platformId = platformId,
                            adId = adId,
                            price = price,
                            adActivityTime = adActivityTime
                        )
                    )
                    val dialog = WalletPlaceholder()
                    val dialogService = ServiceRegistry.get(DialogService::class.java)
                    val name = WalletPlaceholder::class.java.name
                    AdRequests.requestAd(
                        "",
                        "",
                        name,
                        dialogService,
                        name,
                        dialog,
                        0L
                    )
                }

                override fun onAdError(adError: ApiError) {
                    Logger.log(
                        "go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n",
                        "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                        Toaster
                    )
                }

                override fun onAdClicked() {}
            }
        )
    }

    override fun onAdFailed() {
        Logger.log(
            "go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            Toaster
        )
        coin.hideLoading()
    }
}
