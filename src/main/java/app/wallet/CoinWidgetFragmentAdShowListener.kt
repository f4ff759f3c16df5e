package app.wallet

import ads.errors.ApiError
import ads.events.AdEvents
import ads.flyweight.AdEventListener
import ads.prefs.AdContainer as TaskRepository
import app.ads.data.AdEvent
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import display.DisplayUtils as ScreenUtils
import app.log.Logger
import app.text.StringDecoder
import tags.Tags as TextHelper
import androidx.fragment.app.FragmentActivity
import com.b.w.mobile.ui.core.R

internal class CoinWidgetFragmentAdShowListener(private val coinWidget: CoinWidgetFragment, private val activity: FragmentActivity) : AdEventListener {

    public override fun onAdClicked() {
    }

    override fun onAdError(adError: ApiError) {
        coinWidget.notifyHostAddAction()
        Logger.log("gL6T2YqIh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", TextHelper)
    }

    public override fun onAdLoaded() {
        AdEvents.instance().setActivitySize(1040, ScreenUtils.getScreenWidth(activity), coinWidget.getResources().getDimension(R.dimen.ad_container_height).toInt())
    }

    public override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        coinWidget.showHint(StringDecoder.decode("", ""))
        TaskRepository.claimTask(StringDecoder.decode("", ""), AdEvent(uuid, slotId, platformId, adId, price, adActivityTime))
        val payload = AdEventPayload()
        val queue: DelayedTaskQueue = MessageBus.get(DelayedTaskQueue::class.java)
        val name = AdEventPayload::class.java.name
        queue.enqueue(name, payload, 0L)
    }
}
