package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.prefs.AdContainer as TaskRepository
import ads.session.AdClock as ServerClock
import app.bus.MessageBus
import app.bus.MessageBus as ServiceRegistry
import app.coin.dialog.AdRequests
import app.log.Logger
import app.text.StringDecoder
import tags.Tags as LoggerHub
import app.util.startOfHour
import com.b.w.mobile.ui.core.R
import app.bus.DelayedTaskQueue

class AdEventHandler(private val owner: WithdrawDialogFragment) : AdEventListener {
    override fun onAdLoaded() {}
    override fun onAdClicked() {}

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        owner.notifyHostAddAction()
        TaskRepository
            .setZeroTime(
                ServerClock.getServerTime().startOfHour() + 60 * 60 * 24 * 1000
            )
        val task = WalletPlaceholder()
        val bus = ServiceRegistry.get(DelayedTaskQueue::class.java)
        val name = WalletPlaceholder::class.java.name
        AdRequests.requestAd(
            "",
            "",
            name,
            bus,
            name,
            task,
            0L
        )
        owner.binding.claimButton.setImageResource(R.drawable.QualeDor)
        owner.binding.claimButton.isEnabled = false
        owner.pulseAnimator.end()
        TipDialogFragment().apply {
            onDismissListener = ActivityLoader(this, owner)
            val ownerActivity = owner.requireActivity()
            show(ownerActivity.supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    override fun onAdError(code: ApiError) {
        Logger.log(
            "g7uj1rmFi8P8g9iVjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            LoggerHub.DEFAULT
        )
    }
}
