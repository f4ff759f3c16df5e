package app.wallet

import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.ParamChecks
import app.ads.events.Analytics
import app.bus.EventChannel
import app.bus.MessageBus
import app.common.BusHelper
import app.config.AppConfig
import app.log.Logger
import app.task.AdTaskResult
import app.text.StringDecoder
import ad.gather.config.AppContext as AppGlobals
import app.util.formatAmount
import com.b.w.mobile.ui.core.newAmountDialog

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
        if (CoinRewardFragment.accessAdapter(owner).position >= owner.getAdapter().items.size) {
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
                owner.getAdapter().items[owner.getAdapter().position],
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
                                newAmountDialog(
                                    formatAmount(
                                        withdrawItemData.cash / AppConfig.getInstance().getExchangeRate(),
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
                            if (owner.getAdapter().items[owner.getAdapter().position].fakeNovice) {
                                WalletManager.onNoviceWithdrawn()
                                MessageBus.instance.getChannel(EventChannel::class.java)
                                    .post(AdTaskResult::class.java.name, AdTaskResult("", 0), 0L)
                                val payload = AdEventPayload()
                                val channel = MessageBus.instance.getChannel(EventChannel::class.java)
                                val name = AdEventPayload::class.java.name
                                BusHelper.postEvent(
                                    "",
                                    "",
                                    name,
                                    channel,
                                    name,
                                    payload,
                                    0L
                                )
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
