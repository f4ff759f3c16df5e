package app.wallet

import app.base.scopeOf
import app.text.StringDecoder
import app.events.AdTaskResult
import app.events.EventListener
import app.storage.Preferences as SettingsStore
import androidx.lifecycle.ProcessLifecycleOwner
import com.b.w.mobile.ui.core.UserCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WalletManager {


    suspend fun CoroutineScope.collectPaymentPolicies() {
        paymentPolicies.collect(PaymentPolicyLogger)
    }

    private suspend fun loadWithFlagsA() {
        runWithRetry(WithFlagsATask())

    }


    class WithFlagsATask : WalletTask {
        override fun execute() {
            val lifecycleOwner = ProcessLifecycleOwner.get()
            scopeOf(
                "AlFHGR4=\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                lifecycleOwner,
                lifecycleOwner
            ).launch(Dispatchers.IO) {
                val withDraw = mutableListOf(
                    WithdrawItem(
                        0, 30, 30, currentBalance()?.additional?.title,
                        1, currentBalance()?.additional?.needViewCount ?: 5, true, false, false, false
                    )
                )
                if (UserCenter.getUserLevel() == StringDecoder.decode(
                        "",
                        ""
                    )
                ) withDraw.addAll(extraItems())
                withDraw.forEach {
                    AppDatabase.itemDao().insert(it)
                }
            }
        }

        override fun onFailed() {


        }
    }

    class WithFlagsBTask : WalletTask {
        override fun execute() {
            val lifecycleOwner = ProcessLifecycleOwner.get()
            scopeOf(
                "AlFHGR4=\n",
                "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                lifecycleOwner,
                lifecycleOwner
            ).launch(Dispatchers.IO) {
                val withDraw = mutableListOf(
                    WithdrawItem(
                        0, 30, 30, currentBalance()?.additional?.title,
                        1, currentBalance()?.additional?.needViewCount ?: 5, false, false, false,true
                    )
                )
                if (UserCenter.getUserLevel() == StringDecoder.decode(
                        "",
                        ""
                    )
                ) withDraw.addAll(extraItems())
                withDraw.forEach {
                    AppDatabase.itemDao().insert(it)
                }
            }
        }

        override fun onFailed() {


        }
    }

    // 非空事件回调
    object NonEmptyEventSender : (AdTaskResult) -> Unit {
        override fun invoke(adTaskResult: AdTaskResult) {
            if (adTaskResult.message.isNotEmpty()) {
                SettingsStore.Preferences
                    .putInt(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        loginDays() + 1
                    )
            }
        }
    }


    object OffsetEventSender : (EventListener) -> Unit {
        override fun invoke(chatMessage: EventListener) {
            SettingsStore.Preferences
                .putInt(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    loginDays() + 2
                )
        }
    }

}
