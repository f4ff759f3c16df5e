package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.ParamChecks
import app.ads.events.Analytics
import app.bus.DelayedTaskQueue as EventChannel
import app.bus.MessageBus
import config.WalletConfigHolder
import app.log.Logger
import app.task.AdTaskResult
import app.text.StringDecoder
import ad.gather.config.AppContext as AppGlobals
import utils.roundDouble
import com.b.w.mobile.ui.core.DialogFactory

class WithdrawAdListener(private val owner: CoinRewardFragment) : AdEventListener {
    override fun onAdError(adError: ApiError) {
        owner.notifyHostAffirmAction()
        Logger.d(
            "g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            AppGlobals.context
        )
    }

    override fun onAdLoaded() {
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
        // Each encoded parameter name is followed by its decoding key.
        ParamChecks.checkNotNullParams(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        Analytics.logShow(
            StringDecoder.getStringWith1Params("", "")
        )
        if (owner.adapter.selectedIndex >= owner.adapter.items.size) {
            Analytics.logResult(
                StringDecoder.getStringWith1Params(
                    "",
                    ""
                )
            )
            owner.notifyHostAffirmAction()
            Logger.d(
                "g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                AppGlobals.context
            )
        } else {
            WalletManager.withdraw(
                owner.adapter.items[owner.adapter.selectedIndex],
                object : WithdrawCallback2 {
                    override fun onResult(
                        withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem
                    ) {
                        Analytics.logResult(
                            StringDecoder.getStringWith1Params("", "")
                        )
                        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                            owner.notifyHostAffirmAction()
                            owner.requireActivity()?.run {
                                DialogFactory.createCashDialog(
                                    roundDouble(
                                        (withdrawItemData.cash / WalletConfigHolder.getExchangeRate()).toDouble(),
                                        1
                                    ).toString()
                                ).show(
                                    this.supportFragmentManager,
                                    StringDecoder.getStringWith1Params(
                                        "",
                                        ""
                                    )
                                )
                            }
                            if (owner.adapter.items[owner.adapter.selectedIndex].fakeNovice) {
                                WalletManager.refresh()
                                MessageBus.instance.getChannel(EventChannel::class.java)
                                    .post(AdTaskResult::class.java.name, AdTaskResult("", 0), 0L)
                                val payload = AdEventPayload()
                                val channel = MessageBus.instance.getChannel(EventChannel::class.java)
                                val name = AdEventPayload::class.java.name
                                channel.post(name, payload, 0L)
                            }
                        } else {
                            Analytics.logResult(
                                StringDecoder.getStringWith1Params(
                                    "",
                                    ""
                                )
                            )
                            owner.notifyHostAffirmAction()
                            Logger.d(
                                "g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                                AppGlobals.context
                            )
                        }
                    }
                })
        }
    }
}
