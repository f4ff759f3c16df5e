package app.account

import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.Response
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.RequestCreator
import app.text.StringDecoder
import app.storage.Preferences as SettingsStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import app.log.Logger as DebugLogger

object UserSession {
    suspend fun fetchUserInfo(body: GetUinfo.GetUserInfoReq, userInfoCallback: UserInfoListener?) {
        val request = RequestCreator.newRequest(StringDecoder.decode("", ""), body)
        val responseType = ProtoTypes.of(Response.CommonResponse::class.java)
        RequestFlowFactory.create("EkZSQR9fAxcAMhtDAHdWXmwNHRob\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", responseType, request, responseType)
            .catch { userInfoCallback?.onFailure() }
            .collect(object : FlowCollector<Response.CommonResponse> {
                override suspend fun emit(value: Response.CommonResponse) {
                    if (value.code == 200) {
                        DebugLogger.log(StringDecoder.decode("", ""))
                        SettingsStore.getInstance().putBytes(StringDecoder.decode("", ""), value.data.value.toByteArray())
                        
                        userInfoState.value = GetUinfo.GetUserInfoResp.parseFrom(value.data.value.toByteArray())
                        userInfoCallback?.onUserInfoLoaded(userInfoState.value!!)
                    } else {
                        DebugLogger.log(StringDecoder.decode("", ""))
                        userInfoCallback?.onFailure()
                    }
                }
            })
    }
}
