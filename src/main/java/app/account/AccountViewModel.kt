package app.account

import android.app.Application
import androidx.core.app.proto.AccountDel
import androidx.core.app.proto.Response
import androidx.lifecycle.viewModelScope
import app.base.AppViewModel as BaseViewModel
import app.base.ProtoTypes
import app.base.RequestFlowFactory
import app.device.params.CommonParamsBuilder
import app.device.params.CommonParams
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AccountViewModel(application: Application) : BaseViewModel(application) {
    private val menuItemsLazy = lazy {
        listOf(
            MenuItem(R.string.menu_item_title_1, R.drawable.menu_item_icon_1, 1),
            MenuItem(R.string.menu_item_title_2, R.drawable.menu_item_icon_2, 2),
            MenuItem(R.string.menu_item_title_3, R.drawable.menu_item_icon_3, 3),
            MenuItem(R.string.menu_item_title_4, R.drawable.menu_item_icon_4, 4)
        )
    }
    
    fun defaultMenuItems(): List<MenuItem> = menuItemsLazy.value
    
    val menuItemsFlow = MutableStateFlow<List<MenuItem>>(
        defaultMenuItems()
    )

    val deleteResult = MutableStateFlow<AccountDel.AccountDelResp?>(null)

    fun deleteAccount() {
        val openid = UserSession.userInfoState.value?.openid ?: return;
        val accountDelReq = AccountDel.AccountDelReq.newBuilder().setCommon(CommonParamsBuilder.build()).setOpenid(openid).build()
        viewModelScope.launch {
            val request = CommonParams.sendMessage(StringDecoder.decode("", ""), accountDelReq)
            val responseType = ProtoTypes.of(Response.CommonResponse::class.java)
            RequestFlowFactory.create("EkZSQR9fAxcAMhtDAHdWXmwNHRob\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", responseType, request, responseType)
                .catch {
                    // request errors are ignored
                }.collect(object : FlowCollector<Response.CommonResponse> {
                    override suspend fun emit(value: Response.CommonResponse) {
                        deleteResult.value = AccountDel.AccountDelResp.parseFrom(value.data.value)
                    }
                })
        }
    }
}
