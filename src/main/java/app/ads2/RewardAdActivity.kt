package app.ads2

import CalleLin.DebugBuildCheck
import databinding.RewardAdBinding
import ads.errors.ApiError
import ads.flyweight.AdEventListener
import flyweight.AdFlyweight
import ads.flyweight.ParamChecks
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.base.HintDialogActivity
import app.base.AppViewModel as RewardAdViewModel
import app.coin.dialog.AdsBlocker
import envcheck.AccountHolder
import app.report.AdEventReporter
import app.util.StatusBarUtils
import app.text.StringDecoder
import android.graphics.Color
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class RewardAdActivity : HintDialogActivity() {

    private val viewModel: RewardAdViewModel by viewModels()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RewardAdBinding.inflate(layoutInflater)
    }

    override fun getScreenName(): String = StringDecoder.decryptString("",
        "")

    override fun createController() = viewModel

    override fun setupContent() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, true)

        // Back presses are ignored while this screen is open
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })

        AdEventReporter.instance.start()

        if (!AccountHolder.isLoggedIn() || DebugBuildCheck.isDebugBuild() || AdsBlocker.isBlocking()) {
            finishWithResult()
            return
        }

        Analytics.reportEventB(getScreenName() + StringDecoder.decryptString("",
            ""))

        val adEventListener = object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                Analytics.reportEventD(getScreenName() + StringDecoder.decryptString("",
                    ""))

                AdSlotManager.getInstance().markAdShown(1020)

                var shown = false
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        if (shown) return@repeatOnLifecycle
                        shown = true
                        adFlyweight.show2(
                            this@RewardAdActivity,
                            currentBinding().adContainer,
                            object : AdEventListener {
                                override fun onAdLoaded() {
                                    Analytics.reportEventI(getScreenName() + StringDecoder.decryptString(
                                        "", ""))
                                }

                                override fun onAdError(adError: ApiError) {
                                    Analytics.reportEventF(getScreenName() + StringDecoder.decryptString(
                                        "", ""))
                                }

                                override fun onAdClicked() {
                                    Analytics.reportEventF(getScreenName() + StringDecoder.decryptString(
                                        "", ""))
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
                                    ParamChecks.verify("", "",
                                        uuid, "", "", adId,
                                        "", "",
                                        requestId)
                                    Analytics.reportEventJ(
                                        getScreenName() + StringDecoder.decryptString("",
                                            "")
                                    )

                                    finishWithResult()
                                }
                            }
                        )
                    }
                }
            }

            override fun onAdFailed() {
                Analytics.reportEventD(getScreenName() + StringDecoder.decryptString("",
                    ""))
                finishWithResult()
            }
        }

        AdSlotManager.getInstance()
            .loadAds(1012, listener = adEventListener, scope = lifecycleScope)
    }

    fun currentBinding(): RewardAdBinding {
        return binding
    }

    private fun finishWithResult() {
        setResult(1012)
        finish()
    }

}
