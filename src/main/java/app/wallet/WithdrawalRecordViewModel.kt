package app.wallet

import android.app.Application
import androidx.core.app.proto.Response.CommonResponse
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecord
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecordReq
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecordResp
import androidx.lifecycle.viewModelScope
import app.account.UserSession
import app.base.AppViewModel as BaseViewModel
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParamsBuilder
import app.device.params.CommonParams
import app.text.StringDecoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WithdrawalRecordViewModel(application: Application) : BaseViewModel(application) {
    val records = MutableStateFlow<List<WithdrawalRecord>?>(null)
    val pageSize = 50

    fun loadPage(pageNumber: Int) {
        val req =
            WithdrawalRecordReq.newBuilder().setCommon(CommonParamsBuilder.build())
                .setOpenid(UserSession.userInfoState.value?.openid ?: "").setPageNum(pageNumber)
                .setPageSize(pageSize).build()
        viewModelScope.launch {
            val rpcRequest = CommonParams.sendMessage(
                StringDecoder.decode(
                    "",
                    ""
                ), req
            )
            val responseType = ProtoTypes.of(CommonResponse::class.java)
            val f: Flow<CommonResponse> = RequestFlowFactory.create(
                "",
                "",
                responseType,
                rpcRequest,
                responseType
            ).catch { } // request failures are ignored
            f.collect(RecordCollector(this@WithdrawalRecordViewModel))
        }
    }

    class RecordCollector(private val viewModel: WithdrawalRecordViewModel) :
        FlowCollector<CommonResponse> {
        override suspend fun emit(value: CommonResponse) {
            val response =
                WithdrawalRecordResp.parseFrom(value.data.value)
            viewModel.records.value = response.listList
        }
    }

}
