package wallet.withdraw

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.base.ActivityCallback
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import app.text.StringDecoder
import app.wallet.WalletManager
import app.wallet.WithdrawCallback2
import app.wallet.WithdrawErrorCode
import app.wallet.WithdrawItem
import ads.prefs.AdContainer as TaskRepository
import com.b.w.mobile.ui.core.DialogFactory
import app.log.Logger
import app.toast.Toaster as ToastHelper
import utils.roundDouble

// 实现 ActivityCallback 接口，在回调中处理广告加载和展示逻辑
class AdShowCallback(private val fragment: WithdrawDialogFragment2) : ActivityCallback {
    override fun onActivity(activity: FragmentActivity) {
        // 在 activity 准备就绪后执行广告加载逻辑
        AdSlotManager.getInstance().loadAds(
            2000,
            listener = object : AdLoadListener {
                override fun onAdFailed() {
                    fragment.notifyHostAffirmAction()
                    Logger.showShort(
                        "g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n",
                        "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                        ToastHelper
                    )
                }

                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    activity?.let { it ->
                        adFlyweight.show2(
                            it,
                            fragment.viewBinding.adContainer,
                            object : AdEventListener {
                                override fun onAdLoaded() {
                                }

                                override fun onAdClicked() {
                                }

                                override fun onAdError(adError: ApiError) {
                                    fragment.notifyHostAffirmAction()
                                    Logger.showShort(
                                        "g7uj1rmFh+7wjteEgJyBioyW2o++0Z6H3ba/3s2i\n",
                                        "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                                        ToastHelper
                                    )
                                }

                                override fun onAdReported(
                                    uuid: String,
                                    slotId: Int,
                                    platformId: Int,
                                    adId: String,
                                    price: Long,
                                    adActivityTime: Long,
                                    requestId: String
                                ) {
                                    // 发起提现请求
                                    WalletManager.withdraw(
                                        fragment.walletItem!!,
                                        object : WithdrawCallback2 {
                                            override fun onResult(
                                                withdrawErrorCode: WithdrawErrorCode,
                                                withdrawItemData: WithdrawItem
                                            ) {
                                                if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                                                    fragment.notifyHostAffirmAction()
                                                    fragment.activity?.let {
                                                        val dialog =
                                                            DialogFactory.createCashDialog(
                                                                (withdrawItemData.cash / TaskRepository.getConfig().getCoinRate())
                                                                    .toDouble()
                                                                    .roundDouble(1)
                                                                    .toString()
                                                            )
                                                        dialog.show(
                                                            it.supportFragmentManager,
                                                            StringDecoder.decode(
                                                                "",
                                                                ""
                                                            )
                                                        )
                                                    }
                                                    fragment.dismissAllowingStateLoss()
                                                } else {
                                                    fragment.notifyHostAffirmAction()
                                                    Logger.showShort(
                                                        "g7uj1rmFh8XQjtaW\n",
                                                        "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
                                                        ToastHelper
                                                    )
                                                    fragment.dismissAllowingStateLoss()
                                                }
                                            }
                                        })
                                }
                            })
                    }
                }
            }, scope = fragment.lifecycleScope
        )
    }
}
