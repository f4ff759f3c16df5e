package app.wallet

import androidx.core.app.proto.Response
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.storage.Preferences as SettingsStore
import com.b.w.mobile.ui.core.UserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.text.StringDecoder

class WithdrawResponseCollector(private val withdrawCallback: WithdrawCallback2?, val walletItemData: WithdrawItem) :
        FlowCollector<Response.CommonResponse> {
    override suspend fun emit(value: Response.CommonResponse) {
        when (value.code) {
            200, 600076 -> {
                WalletManager.syncCount.value++
                SettingsStore.Preferences.set(StringDecoder.decode(
                    "",
                    ""), WalletManager.syncCount.value)
                withdrawCallback?.onResult(WithdrawErrorCode.SUCCESS, walletItemData)
                val level = UserCenter.getUserLevel()
                // For this user level only novice items worth 30 are removed.
                if (level == StringDecoder.decode(
                        "",
                        "")) {
                    if (walletItemData.novice && walletItemData.cash == 30) {
                        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                            AppDatabase.itemDao().delete(walletItemData)
                        }
                    }
                    return
                }
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.itemDao().delete(walletItemData)
                }
            }
            else -> {
                withdrawCallback?.onResult(WithdrawErrorCode.FAILED, walletItemData)
                val level = UserCenter.getUserLevel()
                // For this user level only novice items worth 30 are removed.
                if (level == StringDecoder.decode(
                        "",
                        "")) {
                    if (walletItemData.novice && walletItemData.cash == 30) {
                        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                            AppDatabase.itemDao().delete(walletItemData)
                        }
                    }
                    return
                }
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.itemDao().delete(walletItemData)
                }
            }
        }
    }

}
