package app.wallet

import ads.errors.AdErrorTypes.ApiError
import ads.flyweight.AdFlyweight
import ads.flyweight.AdLoader
import app.ads.AdEvents
import app.ads.data.AdEvent
import app.ads.events.Analytics
import app.base.ActivityCallback
import app.base.HintDialogActivity as BaseActivity
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.coin.dialog.AdRequests
import app.error.WxLoginManager
import app.log.Logger
import tags.Tags as LogTarget
import app.task.TaskTracker
import app.taskresult.AdTaskResult
import app.text.StringDecoder
import app.util.StatusBarUtils
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector

class CoinRewardDialog : DialogFragment() {

    class AdDialogActionListener(val fragment: EmpowerFragment) :
        EmpowerFragment.Listener {
        override fun onAgree() {
            Analytics.reportEventD(StringDecoder.decode("", ""))
            WxLoginManager.instance.sendWxLogin(fragment.requireActivity() as BaseActivity)
            fragment.dismissAllowingStateLoss()
        }

        override fun cancel() {
            fragment.dismissAllowingStateLoss()
        }
    }

    class AdLoadListener(private val dialog: CoinRewardDialog):
        AdEvents.AdLoadListener {

        override fun onAdFailed() {
            Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogTarget)
            dialog.notifyHostAddAction()
        }

        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            dialog.notifyHostAddAction()
            adFlyweight.show2(dialog.requireActivity(), dialog.bindingOf(dialog).layout
                ,  object: AdLoader.AdEventListener {
                override fun onAdLoaded() {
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
                    AdLoader.log("", "",
                        uuid, "", "",
                        adId, "", ""
                        , requestId)

                    dialog.notifyHostAddAction()
                    dialog.showHint(StringDecoder.decode("", ""))

                    TaskTracker.trackTask(StringDecoder.decode("", ""),  AdEvent(uuid, slotId, platformId ,adId ,price, adActivityTime))
                    val payload = AdEventPayload()
                    val queue = MessageBus.get(DelayedTaskQueue::class.java)
                    val which = AdEventPayload::class.java.name
                    AdRequests.send("", "", which, queue ,which, payload, 0L)

                }

                override fun onAdError(adError: ApiError) {
                    Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                        LogTarget)
                }

                override fun onAdClicked() {
                }

            })
        }
    }

    class ActivityReadyListener(private val dialog: CoinRewardDialog) :
        ActivityCallback {

        @RequiresApi(Build.VERSION_CODES.O)
        override fun onActivity(activity: FragmentActivity) {
            if(!UiUtils.isReady()){
                dialog.requestWidgetPin()
            }
        }
    }

    class EmpowerListener(private val fragment: EmpowerFragment) : EmpowerFragment.Listener {
        
        override fun onAgree() {
            Analytics.reportEventD(StringDecoder.decode("", ""))
            WxLoginManager.instance.sendWxLogin(fragment.requireActivity() as BaseActivity)
            fragment.dismissAllowingStateLoss()
        }

        override fun cancel() {
            fragment.dismissAllowingStateLoss()
        }
    }

    class LoadingCollector(val dialog: CoinRewardDialog) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                StatusBarUtils.hideStatusBar(dialog.requireActivity(), -1)
            }
        }

    }

    class WithdrawListCollector(val dialog: CoinRewardDialog) :
        FlowCollector<List<WithdrawItem>> {
        override suspend fun emit(value: List<WithdrawItem>) {
            val rv = value.sortedBy { it.weight }
            dialog.adapterOf(dialog).submitList(rv, true)
            // 默认选中第一个
            if (rv.isNotEmpty()) {
                dialog.onItemSelected(rv.first())
            }
        }
    }

    private suspend fun onTaskCompleted(taskCompletedMessage: AdTaskResult) {
        if (taskCompletedMessage.status == StringDecoder.decode("", ""))
        {
            grantReward(this, taskCompletedMessage.value)
        }
    }

    companion object {
        fun grantReward(dialog: CoinRewardDialog, value: Long) {
        }
    }

}
