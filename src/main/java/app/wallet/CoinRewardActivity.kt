package app.wallet

import app.util.StatusBarUtils as UiUtils
import app.task.event.AdTaskResult
import ads.prefs.AdContainer as TaskRepository
import app.bus.MessageBus
import app.bus.MessageBus as ServiceRegistry
import app.log.Logger
import tags.Tags as LogLevel
import app.account.DialogCallbacks
import app.ads.data.AdEvent
import app.anim.CoinAnimator
import app.coin.dialog.AdRequests
import app.coin.dialog.CoinCalculator
import app.launch.LaunchUtils
import app.text.StringDecoder
import ads.errors.AdError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import app.log.Logger as AdLog

import android.graphics.Color

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private fun CoinRewardActivity.onTaskCompleted(taskCompletedMessage: AdTaskResult) {
    if (taskCompletedMessage.type == StringDecoder.decode("", "")) {
        this.runPlayCoinAnimation(taskCompletedMessage.amount)
    }
}

/**
 * 状态栏颜色收集器，收到 true 时将状态栏设为白色。
 *
 * @param activity 关联的 CoinRewardActivity 实例。
 */
private class StatusBarCollector(private val activity: CoinRewardActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            UiUtils.setStatusBarColor(activity, Color.WHITE)
        }
    }
}

/**
 * 金币计数收集器，用于收集金币数量变化并更新界面上的金币显示。
 *
 * @param activity 关联的 CoinRewardActivity 实例。
 */
private class AdResultCollector(private val activity: CoinRewardActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (activity.binding.amountText.text.isEmpty()) {
            activity.binding.amountText.text = (value / TaskRepository.getConfig().divisor).toString()
        } else {
            CoinAnimator.runCoinAdAnim(
                activity.binding.amountText,
                CoinCalculator.compute(TaskRepository, value)
            )
        }
    }
}

/**
 * 提现项列表收集器，用于收集并处理提现项列表。
 *
 * @param activity 关联的 CoinRewardActivity 实例。
 */
private class WithdrawItemCollector(private val activity: CoinRewardActivity) : FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        // 根据权重排序提现项列表
        val sortedList = value.sortedBy { it.weight }
        activity.adapter.submitList(sortedList, true)
        // 如果有提现项，选择第一个项目
        if (sortedList.isNotEmpty()) activity.onItemSelected(sortedList.first())
        // 提现项为6个且满足新手条件时，延迟后展示引导
        if (sortedList.size == 6 && WalletManager.isFakeNovice()) {
            delay(200)
            activity.runShowGuide()
        }
    }
}

/**
 * 广告加载监听器，用于广告加载完成后展示广告并处理广告状态。
 *
 * @param activity 关联的 CoinRewardActivity 实例。
 */
private class AdLoadListener(private val activity: CoinRewardActivity) : app.wallet.AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        activity.hideProgress()
        adFlyweight.show2(activity, activity.binding.adContainer, object : AdEventListener {
            override fun onAdError(adError: AdError) {
                Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n",
                    "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogLevel.DEFAULT)
            }
            override fun onAdClicked() {}
            override fun onAdLoaded() {}

            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                AdLog.log(
                    "", "", uuid,
                    "", "", adId,
                    "", "", requestId
                )
                // 隐藏进度条并显示提示信息
                activity.hideProgress()
                activity.showHint(StringDecoder.decode("",
                    ""))
                // 认领广告任务
                TaskRepository.claimTask(
                    StringDecoder.decode("", ""),
                    AdEvent(uuid, slotId, platformId, adId, price, adActivityTime)
                )
                // 将 WalletPlaceholder 连同消息总线交给 AdRequests 处理
                val placeholder = WalletPlaceholder()
                val bus = ServiceRegistry.get(MessageBus::class.java)
                val name = WalletPlaceholder::class.java.name
                AdRequests.enqueue("",
                    "", name, bus, name, placeholder, 0L)
            }
        })
    }

    override fun onAdFailed() {
        Logger.log("go6R1Luwh8T3g+iCjbaHh7el0JeD0YWV242+3s2Aj7Ho3Jyk\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogLevel.DEFAULT)
        activity.hideProgress()
    }
}

/**
 * 对话框回调处理类，处理用户点击对话框按钮的行为。
 *
 * @param activity 关联的 CoinRewardActivity 实例。
 */
private class PermissionCallback(private val activity: CoinRewardActivity) : DialogCallbacks {
    override fun onOpenLink() {}

    override fun onAgree() {
        LaunchUtils.openSettingsPage(activity, StringDecoder.decode("",
            ""))
        Logger.log("gq2I1Iqgh8/tgOqjioS8h7WA0IO0376g07+C2d62\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogLevel.DEFAULT)
    }

    override fun onDecline() {
        LaunchUtils.openSettingsPage(activity, StringDecoder.decode("",
            ""))
        Logger.log("gq2I1Iqgh8XQjtaWioS8h7WA0IO0376g07+C2d62\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", LogLevel.DEFAULT)
    }

    override fun onClose() {}
}
