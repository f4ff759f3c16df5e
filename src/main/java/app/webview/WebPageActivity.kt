package app.webview

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import ads.flyweight.AdFlyweight
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.base.HintDialogActivity
import app.ads.events.Analytics
import app.base.AppViewModel as WebPageViewModel
import app.databinding.ActivityWebBinding
import app.log.Logger as DebugLogger
import app.log.Logger
import app.text.StringDecoder
import app.toast.Toaster as ToastUtils
import app.util.StatusBarUtils as UiUtils
import app.webview.WebPageKeys.ACTION_KEY
import app.webview.WebPageKeys.BYTE_ARRAY_KEY
import app.webview.WebPageKeys.NEED_INTERNAL_KEY
import app.webview.WebPageKeys.URL_KEY
import com.b.w.mobile.ui.core.R

/**
 * 通用 WebView 页面 Activity。
 *
 * 通过 Intent 传递 URL 和配置参数，内部使用 [WebPageFragment] 承载页面逻辑。
 *
 * 启动方式：
 * ```kotlin
 * // 方式 1：静态工具方法
 * WebPageActivity.open(context, "https://example.com")
 *
 * // 方式 2：通过 Intent
 * val intent = WebPageActivity.createIntent(context, "https://example.com")
 * startActivity(intent)
 * ```
 */
class WebPageActivity : HintDialogActivity(), WebPageListener {

    private var fragment: WebPageFragment? = null
    override val binding by lazy { ActivityWebBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<WebPageViewModel>()

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun createController(): WebPageViewModel {
        return viewModel
    }

    override fun setupContent() {
        showHint(StringDecoder.decode("", ""))
        (binding.toolbar.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, UiUtils.getStatusBarHeight(this), 0, 0)
        UiUtils.init(this, -1, true)
        binding.toolbar.initialize()
        val url = intent.getStringExtra(URL_KEY) ?: ""
        val pageType = intent.getIntExtra(ACTION_KEY, 0)
        val fragment = WebPageFragment.factory.create(url, pageType, intent.getByteArrayExtra(BYTE_ARRAY_KEY))
        fragment.setWebPageListener(this)
        this.fragment = fragment
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()

        DebugLogger.log(
            StringDecoder.decode("", "") + binding.toolbar.background
        )

        if (intent.getBooleanExtra(NEED_INTERNAL_KEY, false)) {
            AdSlotManager.getInstance().loadAds(
                1020, listener = object :
                    AdLoadListener {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        adFlyweight.show(this@WebPageActivity, binding.adContainer, null)
                    }

                    override fun onAdFailed() {
                    }

                }, scope = lifecycleScope
            )
        }
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onTitleReceived(title: String?) {
        binding.toolbar.setTitle(title)
    }

    override fun onError(e: Exception) {
        Logger.log(
            "jYOA2YqZh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n",
            ToastUtils
        )
    }

    override fun onPageFinished(url: String?) {
        trackPageFinished()
    }

    private fun trackPageFinished() = Analytics.reportEvent(getScreenName())

    override fun isTrackingEnabled(): Boolean {
        return false
    }

    fun getViewBinding(): ActivityWebBinding {
        return binding
    }

    override fun onBackPressed() {
        if (fragment?.isWebReady() != true)
            super.onBackPressed()
    }

    companion object {

        /**
         * 打开网页页面
         *
         * @param context  上下文
         * @param url      页面 URL
         */
        @JvmStatic
        fun launch(context: Context, url: String, needInternal: Boolean = false, postData: ByteArray? = null) {
            context.startActivity(createIntent(context, url, needInternal, postData))
        }

        @JvmStatic
        fun start(context: Context, url: String) = launch(context, url)

        fun launchTermsPage(context: Context, url: String) = launch(context, url)

        fun buildIntent(context: Context, url: String, postData: ByteArray? = null) = createIntent(context, url, byteArray = postData)

        val launcher get() = this

        /**
         * 创建网页页面的 Intent
         *
         * @param context 上下文
         * @param url     页面 URL
         */
        @JvmStatic
        fun createIntent(context: Context, url: String, needInternal: Boolean = false,
                byteArray: ByteArray? = null): Intent {
            return Intent(context, WebPageActivity::class.java).apply {
                putExtra(URL_KEY, url)
                putExtra(NEED_INTERNAL_KEY, needInternal)
                putExtra(BYTE_ARRAY_KEY, byteArray)
            }
        }
    }
}
