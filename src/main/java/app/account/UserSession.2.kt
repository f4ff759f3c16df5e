package app.account

import androidx.core.app.proto.El
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.Response
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParams
import app.log.Logger
import app.storage.Preferences
import app.text.StringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class UserSession {

    companion object {
        // Ecpm
        private val ecpmLevelState = MutableStateFlow(0)
    }

    /**
     * 获取在量级等级
     * @return Unit
     */
    fun getEcpmLevel(onResult: (Int) ->Unit) {
        val body = El.GetEcpmLevelReq.newBuilder().build()
        MainScope().launch {
            val request = CommonParams.sendMessage(StringDecoder.decode("",
                ""), body)
            val responseClass = ProtoTypes.of(Response.CommonResponse::class.java)
            RequestFlowFactory.create<Response.CommonResponse>("EkZSQR9fAxcAMhtDAHdWXmwNHRob\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", responseClass, request, responseClass)
                .catch { e ->
                    Logger.d(StringDecoder.decode("",
                        "") + e)
                }
                .collect { response ->
                    if (response.code == 200) {
                        Analytics.reportEventB(StringDecoder.decode("",
                            ""))

                        val ecpmLevelResp = El.GetEcpmLevelResp.parseFrom(response.data.value.toByteArray())

                        Preferences.get().putInt(StringDecoder.decode("",
                            ""), ecpmLevelResp.level)
                        ecpmLevelState.value = ecpmLevelResp.level

                        Logger.i(StringDecoder.decode("",
                            "") + ecpmLevelResp.level)

                        AdSlotManager.getInstance().destroy()

                        onResult(ecpmLevelResp.level)
                    } else {
                        Logger.e(StringDecoder.decode("",
                            "") + response.msg)
                    }
                }
        }
    }

    // marketing
    /**
     * 获取货币风险类型
     * @param body GetMarketingRisk.GetMarketingReq
     */
    private fun fetchMarketingRisk(body: GetMarketingRisk.GetMarketingReq) {
        MainScope().launch {
            val request = CommonParams.sendMessage(StringDecoder.decode("",
                ""), body)
            val responseClass = ProtoTypes.of(Response.CommonResponse::class.java)
            RequestFlowFactory.create<Response.CommonResponse>("EkZSQR9fAxcAMhtDAHdWXmwNHRob\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", responseClass, request, responseClass)
                .catch { e ->
                    Logger.d(e.toString())
                }
                .collect { response ->
                    if (response.code == 200) {
                        GetMarketingRisk.GetMarketingResp.parseFrom(response.data.value.toByteArray())
                    }
                }
        }
    }

    // Error handler for the user info request: notifies the listener, if any.
    private fun userInfoErrorHandler(userInfoListener: UserInfoListener?): suspend FlowCollector<Response.CommonResponse>.(Throwable) -> Unit {
        return  {
            userInfoListener?.onUpdated()
        }
    }
}
