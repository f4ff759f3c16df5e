package app.wallet

import dialogs.showDialog
import app.log.Logger
import databinding.SlotBottomRightBinding
import databinding.SlotTopLeftBinding
import tasks.AdTaskResult
import app.toast.Toaster as ToastHelper
import utils.formatLong
import slots.SlotSpec
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.logParams
import analytics.Analytics
import app.base.HintDialogActivity
import coin.request
import config.RateConfig
import login.WxLoginHelper
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.text.StringDecoder
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.b.w.mobile.ui.core.DialogFactory

class CoinRewardActivity : FragmentActivity() {

    /**
     * 显示金币对话框
     */

    private fun showCoinDialog(coinNum: Int) {
        val coinDialog = DialogFactory.createCoinDialog(coinNum)
        showDialog("", "", supportFragmentManager, "", "", coinDialog, supportFragmentManager)
    }

    class SlotSpecTopLeft : SlotSpec {
        override fun slotId(): Int = 2
        override val xOffset: Int get() = 0
        override val yOffset: Int get() = -30
        override val size: Int get() = 32
        override fun createView(inflater: LayoutInflater): View {
            return SlotTopLeftBinding.inflate(inflater).root
        }
    }

    class SlotSpecBottomRight : SlotSpec {
        override fun slotId(): Int = 4
        override val xOffset: Int get() = 0
        override val yOffset: Int get() = 30
        override val size: Int get() = 32
        override fun createView(inflater: LayoutInflater): View {
            return SlotBottomRightBinding.inflate(inflater).root
        }
    }

    class CoinAdListener(private val showWallet: Boolean, private val activity: CoinRewardActivity) : AdEventListener {
        override fun onAdClicked() {
        }

        override fun onAdLoaded() {
        }

        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            logParams("", "", uuid, "", "", adId, "", "", requestId)
            if (showWallet) {
                activity.runShowWalletDialog()
            }
        }

        override fun onAdError(adError: ApiError) {
        }
    }

    class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    class ConfirmListener(private val dialog: EmpowerFragment) : EmpowerFragment.Callback {
        override fun onConfirm() {
            Analytics.trackEvent(StringDecoder.decode("", ""))
            WxLoginHelper.sendWxLogin(dialog.requireActivity() as HintDialogActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }

    class WithdrawListener(private val activity: CoinRewardActivity) : WithdrawCallback {
        override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
            Analytics.reportEvent(StringDecoder.decode("", ""))
            if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                activity.refreshWallet()
                with(activity) {
                    val cashDialog = DialogFactory.createCashDialog((withdrawItemData.cash / RateConfig.getInstance().ratio).formatLong().toString())
                    cashDialog.show(supportFragmentManager, StringDecoder.decode("", ""))
                }
                if (activity.adapter.items[activity.adapter.selectedIndex].unlocked) {
                    WalletManager.recordWithdraw()
                    MessageBus.getService(DelayedTaskQueue::class.java)
                        .enqueue(AdTaskResult::class.java.name, AdTaskResult("", 0), 0)
                    // placeholder task is queued under its own class name
                    val placeholder = WalletPlaceholder()
                    val queue = MessageBus.getService(DelayedTaskQueue::class.java)
                    val name = WalletPlaceholder::class.java.name
                    request("", "", name, queue, name, placeholder, 0L)
                }
            } else {
                Analytics.reportEvent(StringDecoder.decode("", ""))
                activity.refreshWallet()
                Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", ToastHelper)
            }
        }
    }

}
