package app.webview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.coin.dialog.AdsBlocker
import ads.errors.ApiError
import app.ads.events.Analytics
import app.ads.flyweight.AdEventListener
import app.ads.flyweight.AdUnit
import ads.flyweight.ParamChecks
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import ads.events.AutoRefreshAdView
import app.base.AppViewModel as AdViewModel
import app.base.HintDialogActivity as BaseActivity
import CalleLin.DebugBuildCheck as BuildUtils
import app.ads.AdConfig
import app.databinding.WebViewBinding
import app.log.Logger
import app.toast.Toaster as NoticeHelper
import app.toast.ToastStyle.DEFAULT as ErrorNotice
import app.text.StringDecoder
import app.util.StatusBarUtils
import com.b.w.mobile.ui.core.R

class WebViewActivity : BaseActivity(), WebPageListener {
    var webFragment: WebPageFragment? = null

    override val binding: WebViewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WebViewBinding.inflate(layoutInflater)
    }
    private val viewModel: AdViewModel by viewModels()
    val pageTitle: String by lazy {
        intent.getStringExtra(
            StringDecoder.decode("", "")
        ).orEmpty()
    }
    val isTitleFixed: Boolean by lazy {
        intent.getBooleanExtra(
            StringDecoder.decode("", ""),
            false
        )
    }

    override fun onError(e: Exception) {
        NoticeHelper.show(
            "",
            "",
            ErrorNotice
        )
    }

    override fun onPageStarted(url: String?) {

    }

    override fun getScreenName() = screenName
    private val screenName: String =
        StringDecoder.decode("", "")

    override fun createController() = viewModel

    override fun setupContent() {
        showHint(StringDecoder.decode("", ""))
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, true)
        binding.titleBar.show()
        if (isTitleFixed) {
            binding.titleBar.setTitle(pageTitle)
        }
        val url = intent.getStringExtra(
            StringDecoder.decode("", "")
        ) ?: ""
        val contentType = intent.getIntExtra(
            StringDecoder.decode("", ""),
            0
        )
        val pageData = intent.getByteArrayExtra(
            StringDecoder.decode("", "")
        )
        val fragment = WebPageFragment.create(url, contentType, pageData)
        fragment.setWebPageListener(this)
        webFragment = fragment
        supportFragmentManager.beginTransaction()
            .add(R.id.DqqDqq7458q, webFragment!!)
            .commitAllowingStateLoss()
        Logger.log(
            StringDecoder.decode("", "") +
                binding.titleBar.background
        )
        if (intent.getBooleanExtra(
                StringDecoder.decode("", ""),
                false
            )
        ) {
            AdSlotManager.getInstance()
                .loadAds(
                    slotId = 1020,
                    listener = object : AdLoadListener {
                        override fun onAdLoaded(adFlyweight: AdUnit) {
                            adFlyweight.show2(
                                activity = this@WebViewActivity,
                                parentView = binding.adView,
                                flyweightShowCallback = null
                            )
                        }

                        override fun onAdFailed() {
                        }
                    },
                    scope = lifecycleScope
                )
        }
        if (AdConfig.isAdEnabled()
            && !BuildUtils.isDebug()
            && !AdsBlocker.isBlocked()) {
            adRequested = true
            showAd()
        }
    }

    override fun onTitleReceived(title: String?) {
        if (!isTitleFixed) {
            binding.titleBar.setTitle(title)
        }
    }

    private var adRequested = false

    override fun onPageFinished(url: String?) {
        if (!adRequested && AdConfig.isAdEnabled() && !BuildUtils.isDebug() && !AdsBlocker.isBlocked()) {
            adRequested = true
            showAd()
        }
    }
    override fun isTrackingEnabled(): Boolean = false

    fun showAd() {
        Analytics.reportEventI(
            screenName +
                StringDecoder.decode("", "")
        )
        AdSlotManager.getInstance()
            .loadAds(
                slotId = 1020,
                listener = object : AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdUnit) {
                        Analytics.reportEventI(
                            screenName +
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                        )
                        AdSlotManager.getInstance().reloadAd(1020)
                        adFlyweight.show2(
                            activity = this@WebViewActivity,
                            parentView = binding.adView,
                            flyweightShowCallback = object : AdEventListener {
                                override fun onAdLoaded() {
                                    Analytics.reportAdLoaded(
                                        screenName +
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                    )
                                }

                                override fun onAdError(adError: ApiError) {
                                    Analytics.reportAdError(
                                        screenName +
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                    )
                                }

                                override fun onAdClicked() {
                                    Analytics.reportAdClicked(
                                        screenName +
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                    )
                                }

                                override fun onAdReported(
                                    uuid: String,
                                    slotId: Int,
                                    platformId: Int,
                                    adId: String,
                                    price: Long,
                                    adActivityTime: Long,
                                    requestId: String,
                                ) {
                                    ParamChecks.checkParameters(
                                        "",
                                        "",
                                        uuid,
                                        "",
                                        "",
                                        adId,
                                        "",
                                        "",
                                        requestId
                                    )
                                    Analytics.reportAdReported(
                                        screenName +
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                    )
                                }
                            },
                        )
                    }

                    override fun onAdFailed() {
                        Analytics.reportEventI(
                            screenName +
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                        )
                    }
                },
                scope = lifecycleScope,
            )
    }

    fun getPresenter(): AutoRefreshAdView? {
        return binding.adView
    }

    override fun onBackPressed() {
        if (webFragment?.isWebReady() != true) {
            super.onBackPressed()
        }
    }

    companion object {
        fun open(context: Context, url: String) = launch(context, url)

        @JvmStatic
        fun launch(
            context: Context,
            url: String,
            needInternal: Boolean = false,
            byteArray: ByteArray? = null,
            title: String = "",
            titleFixed: Boolean = false,
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(
                StringDecoder.decode("", ""),
                url
            )
            intent.putExtra(
                StringDecoder.decode("", ""),
                title
            )
            intent.putExtra(
                StringDecoder.decode("", ""),
                needInternal
            )
            intent.putExtra(
                StringDecoder.decode("", ""),
                byteArray
            )
            intent.putExtra(
                StringDecoder.decode("", ""),
                titleFixed
            )
            context.startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        getPresenter()?.stopRefresh()
    }

    override fun onResume() {
        super.onResume()
        getPresenter()?.changePage(
            StringDecoder.decode("", "")
        )
    }
}
