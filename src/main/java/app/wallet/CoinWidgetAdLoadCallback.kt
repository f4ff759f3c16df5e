package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.LoadedAd
import app.ads.AdLoadListener
import app.ads.data.AdEvent
import app.coin.dialog.AdRequests
import app.text.StringDecoder
import services.DialogService
import ads.prefs.AdContainer as TaskRepository
import app.log.Logger
import app.bus.MessageBus as ServiceRegistry
import app.toast.Toaster

class CoinWidgetAdLoadCallback(private val coin: CoinWidgetActivity) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: LoadedAd) {
        coin.hideLoading()
        adFlyweight.show2(
            placement = coin,
            container = coin.binding.adContainer,
            eventListener = object : AdEventListener {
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
                    coin.showHint(message = StringDecoder.decode("", ""))
                    TaskRepository.claimTask(
                        taskId = StringDecoder.decode("", ""),
                        data = AdEvent(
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
                    AdRequests.enqueue(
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
