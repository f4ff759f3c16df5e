package app.account

import androidx.core.app.proto.Load
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserLogin
import app.analytics.logEvent
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParams
import app.device.params.RpcClient
import app.log.Logger
import app.storage.Preferences
import app.text.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

object UserSession {
    private val _loginState = MutableStateFlow(false)

    suspend fun LoadFetcher(ecpm: Int) {
        val req = Load.LoadReq.newBuilder()
            .setCommon(
                CommonParams.build()
            )
            .setEcpm(ecpm)
            .build()
        val url = StringDecoder.decode("","")
        val client = RpcClient.call(url,req)
        val type = ProtoTypes.of(Response.CommonResponse::class.java)

        RequestFlowFactory.execute(
            "",
            "",
            type,
            client,
            type
        ).catch{
            Preferences.getInstance().putBoolean(StringDecoder.decode("",""),false)
        }.collect{ t ->

            when(t.code){
                200 -> {
                    Preferences.getInstance().putBoolean(StringDecoder.decode("",""),true)
                    val response = Load.LoadResp.parseFrom(t.data.value.toByteArray())
                    Logger.log(StringDecoder.decode("","") + response)
                    _loginState.value = (response.logined == 1)
                }
                else -> {
                    Logger.log(StringDecoder.decode("",""))
                    Preferences.getInstance().putBoolean(StringDecoder.decode("",""),false)
                }
            }
        }


    }
    suspend fun LoginFetcher(body: UserLogin.UserLoginReq, loginCallback: DialogCallbacks?) {
        val url = StringDecoder.decode("","")
        val req = RpcClient.call(url, body)
        val type = ProtoTypes.of(Response.CommonResponse::class.java)
        RequestFlowFactory.execute(
            "",
            "",
            type,
            req,
            type
        ).catch{
            loginCallback ?.onDecline()
        }.collect{
            when(it.code){
                200 -> {
                    logEvent(StringDecoder.decode("",""))
                    Preferences.getInstance().putBoolean(StringDecoder.decode("",""),true)
                    _loginState.value = true
                    loginCallback?.onAgree()
                }
                else -> {
                    logEvent(StringDecoder.decode("","") + it.code)
                    loginCallback?.onDecline()
                }
            }
        }




    }


}
