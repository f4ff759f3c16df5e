package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.LoadedAd
import ads.flyweight.ParamChecks
import ads.prefs.AdContainer as TaskRepository
import app.ads.AdLoadListener
import app.ads.data.AdEvent
import app.coin.dialog.AdRequests
import app.text.StringDecoder
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.log.logW
import app.toast.Toaster as Toasts

internal class AdShowCallbackB(private val fragment: WithdrawDialogFragment) : AdLoadListener {

    override fun onAdFailed() {
        logW(
            "",
            "",
            Toasts.tag
        )
        fragment.notifyHostAddAction()

    }

    override fun onAdLoaded(adFlyweight: LoadedAd) {
        fragment.notifyHostAddAction()
        if (!fragment.isAdded) return
        adFlyweight.show(fragment.requireActivity(), fragment.binding.adContainer, object :
            AdEventListener {
            override fun onAdLoaded() {

            }

            override fun onAdError(adError: ApiError) {
                logW(
                    "",
                    "",
                    Toasts.tag
                )
            }

            override fun onAdClicked() {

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
                ParamChecks.check(
                    "",
                    "",
                    uuid,
                    "",
                    "",
                    adId,
                    "",
                    "",
                    requestId
                )
                fragment.notifyHostAddAction()
                fragment.showHint(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                TaskRepository.claimTask(
                    StringDecoder.decode("", ""),
                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                )
                val taskName = WalletPlaceholder::class.java.name
                AdRequests.requestAd(
                    "",
                    "",
                    taskName,
                    MessageBus.get(DelayedTaskQueue::class.java),
                    taskName,
                    WalletPlaceholder(),
                    0L
                )
            }
        })
    }
}
