package app.ads2

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.ads.flyweight.LoadedAd
import app.base.AppViewModel as AdViewModel
import app.base.HintDialogActivity as BaseActivity
import app.ads2.RewardLimits as RemoteConfig
import app.bus.DelayedTaskQueue
import app.bus.MessageBus as Registry
import app.ads2.EmptyStubOne as PendingTask
import app.databinding.ActivityInterstitialBinding
import app.util.setVisible
import app.text.StringDecoder
import app.util.StatusBarUtils
import app.ui.loading.SpinnerDialogFragment
import app.wallet.WalletPlaceholder
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialAdActivity : BaseActivity() {
    private val viewModel: AdViewModel by viewModels()
    override val binding by lazy { ActivityInterstitialBinding.inflate(layoutInflater) }
    val adDialog by lazy { SpinnerDialogFragment() }

    override fun getScreenName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    override fun createController(): AdViewModel {
        return viewModel
    }

    fun bindingRoot(): ActivityInterstitialBinding {
        return binding
    }

    override fun setupContent() {
        StatusBarUtils.setLightStatusBar(this, true)

        binding.balanceText.text =
            (RemoteConfig.getLimits().used.toFloat() / RemoteConfig.getLimits().total).toString()

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.loadingView.startAnimation()
        adDialog.show(
            supportFragmentManager,
            StringDecoder.decode(
                "",
                ""
            )
        )

        lifecycleScope.launch {
            delay(1000)
            loadAndShowAd()
        }

        // 加载 Banner 广告
        loadBannerAd()
    }

    fun loadAndShowAd() {
        AdSlotManager.getInstance().loadAds(
            1020,
            listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: LoadedAd) {
                    adFlyweight.show(this@InterstitialAdActivity, binding.interstitialContainer, null)
                    adDialog.dismissAllowingStateLoss()
                }

                override fun onAdFailed() {
                    adDialog.dismissAllowingStateLoss()
                }
            },
            scope = lifecycleScope
        )
    }

    fun loadBannerAd() {
        Analytics.reportEvent(
            getScreenName() + StringDecoder.decode(
                "",
                ""
            )
        )
        val testTouchAreaSizePx = resources.getDimension(R.dimen.HH3kkkkk297).toInt()
        AdSlotManager.getInstance().loadBannerAds(
            1040,
            testTouchAreaSizePx,
            0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: LoadedAd) {
                    binding.bannerContainer.setVisible()
                    adFlyweight.show(this@InterstitialAdActivity, binding.bannerContainer, null)
                }

                override fun onAdFailed() {
                }
            },
            lifecycleScope
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Queue follow-up tasks once this screen is gone
        val pendingTask = PendingTask()
        Registry.get(DelayedTaskQueue::class.java).schedule(
            PendingTask::class.java.name,
            pendingTask,
            0
        )
        val walletPlaceholder = WalletPlaceholder()
        Registry.get(DelayedTaskQueue::class.java).schedule(
            WalletPlaceholder::class.java.name,
            walletPlaceholder,
            0
        )
    }
}
