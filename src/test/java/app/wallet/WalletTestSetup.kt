package app.wallet

import ad.config.AdModel
import ad.config.AdSlot2
import ad.config.WaterfallList
import ad.gather.config.AdConfig
import ad.gather.config.AdSdk
import ad.gather.config.StrategyManager
import ad.gdt.GdtAdProvider
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.Response
import app.account.UserSession
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParams
import app.device.params.CommonParamsBuilder
import app.net.RpcClientHolder
import app.storage.freshStore
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking

/** The wallet screens' common start: a fresh store, a reward video on [slot], a user logged in at a started backend
 * stand-in that pays [price] / 100 coins for the watched ads. */
fun startWalletWithPaidAds(store: String, slot: Int, price: Long): BackendStandIn =
    startWallet(store, slot).also { payWatchedAds(price) }

/** A fresh store, a reward video on [slot] and a user logged in at a started backend stand-in. */
fun startWallet(store: String, slot: Int): BackendStandIn {
    freshStore(store)
    StrategyManager.instance.cachedStrategy = ad.config.AdConfig(mutableMapOf(2 to "gdt-app"), null,
        mutableListOf(AdSlot2(slot, "slot", 1, 0, null, null, WaterfallList(listOf(AdModel(2, 400, "reward-pos"))))))
    AdSdk.registerAd(2, GdtAdProvider())
    val backend = BackendStandIn.start()
    UserSession.userInfoState.value = null
    System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
    runBlocking { UserSession.login(this, 1, "wx-code") }
    runBlocking { UserSession.fetchUserInfo(this) }
    return backend
}

/** A task report for watched ads worth [price]: the backend stand-in pays price / 100 coins. */
fun payWatchedAds(price: Long) {
    val req = RewardAmount.TaskReportRequest.newBuilder().setCommon(CommonParamsBuilder.build())
        .setOpenId(UserSession.userInfoState.value!!.openid).setPr(price).build()
    val type = ProtoTypes.of(Response.CommonResponse::class.java)
    runBlocking { RequestFlowFactory.create("", "", type, CommonParams.sendMessage("", req), type).collect { } }
}
