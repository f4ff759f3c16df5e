package app.base

import androidx.core.app.proto.Common
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.Load
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserLogin
import app.net.RpcClientHolder
import backend.BackendStandIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class RequestFlowFactoryTest {
    private lateinit var backend: BackendStandIn
    private val common = Common.CommonParams.newBuilder().setLdid("device-1").build()
    private val type = ProtoTypes.of(Response.CommonResponse::class.java)

    @Before
    fun start() {
        backend = BackendStandIn.start()
        System.setProperty(RpcClientHolder.BASE_URL_PROPERTY, backend.url())
    }

    @After
    fun stop() = backend.stop()

    private fun call(message: com.google.protobuf.Message) = runBlocking {
        RequestFlowFactory.create("", "", type, RpcClientHolder.newRequest("").execute(message), type).first()
    }

    @Test
    fun loginThenUserInfoRoundTripsIntoTheResponseType() {
        assertEquals(200, call(UserLogin.UserLoginReq.newBuilder().setCommon(common).setPlatform(1).setCode("c1").build()).code)
        val load = Load.LoadResp.parseFrom(call(Load.LoadReq.newBuilder().setCommon(common).build()).data.value)
        assertEquals(1, load.logined)
        val info = GetUinfo.GetUserInfoResp.parseFrom(call(GetUinfo.GetUserInfoReq.newBuilder().setCommon(common).build()).data.value)
        assertTrue(info.openid.isNotEmpty())
    }

    @Test
    fun nonOkStatusReachesTheErrorPath() = runBlocking {
        var failure: Throwable? = null
        // A reply message is no call the backend answers: HTTP 400.
        val request = RpcClientHolder.newRequest("").execute(Load.LoadResp.getDefaultInstance())
        val got = RequestFlowFactory.create("", "", type, request, type).catch { failure = it }.toList()
        assertTrue(got.isEmpty())
        assertTrue(failure!!.message!!.contains("400"))
    }
}
