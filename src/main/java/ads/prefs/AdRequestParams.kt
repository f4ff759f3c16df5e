package ads.prefs

import ads.session.AdClock
import androidx.core.app.proto.RewardAmount
import androidx.core.app.proto.Response
import app.account.UserSession
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParams
import app.device.params.CommonParamsBuilder
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** Reports a watched ad as the task [taskPosition] (TaskReport) and hands the coins the backend grants to [callback]. */
object AdRequestParams {
    fun fetchAd(
        uuid: String, taskPosition: String, slotId: Int, platformId: Int, adId: String, price: Long,
        adActivityTime: Long, callback: RewardCallback?, scope: CoroutineScope
    ) {
        val req = RewardAmount.TaskReportRequest.newBuilder().setCommon(CommonParamsBuilder.build())
            .setTs(AdClock.serverTime / 1000).setUuid(uuid).setSlotid(slotId).setPfid(platformId).setPfadid(adId)
            .setPr(price).setTaskNo(taskPosition).setOpenId(UserSession.userInfoState.value?.openid ?: "")
            .setTst(adActivityTime).build()
        val type = ProtoTypes.of(Response.CommonResponse::class.java)
        scope.launch {
            RequestFlowFactory.create("", "", type, CommonParams.sendMessage(StringDecoder.decode("", ""), req), type)
                .catch { callback?.onFailure(-1, it.message.orEmpty()) }
                .collect {
                    if (it.code == 200) {
                        callback?.onRewarded(RewardAmount.RewardAmountResponse.parseFrom(it.data.value).rdList.firstOrNull()?.amount ?: 0L)
                    } else {
                        callback?.onFailure(it.code, it.msg)
                    }
                }
        }
    }
}
