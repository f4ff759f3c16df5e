package app.webview2

import ads.flyweight.AdFlyweight as AdLoader
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import envcheck.AccountHolder
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.base.HintDialogActivity
import app.coin.dialog.AdsBlocker
import app.databinding.ActivityBinding
import CalleLin.DebugBuildCheck
import app.log.Logger
import app.report.AdEventReporter
import app.text.StringDecoder
import app.ticket2.TicketViewModel2
import app.toast.ToastStyle
import app.util.StatusBarUtils
import app.webview.WebPageFragment
import app.webview.WebPageListener
import com.b.w.mobile.ui.core.R
import java.net.URLEncoder

class WebViewActivity : HintDialogActivity(), WebPageListener {

    override val binding: ActivityBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBinding.inflate(layoutInflater)
    }
    private val viewModel: TicketViewModel2 by viewModels()
    private val titleDelegate: Lazy<String> = lazy {
        intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
    }
    private val titleFixedDelegate: Lazy<Boolean> = lazy {
        intent.getBooleanExtra(StringDecoder.decode("", ""), false)
    }
    private val loadModelDelegate: Lazy<Int> = lazy {
        intent.getIntExtra(StringDecoder.decode("", ""), 0)
    }
    private val extraInfoDelegate: Lazy<ByteArray?> = lazy {
        intent.getByteArrayExtra(StringDecoder.decode("", ""))
    }

    private var fragment: WebPageFragment? = null

    override fun createController(): TicketViewModel2 {
        return viewModel
    }

    fun title(): String {
        return titleDelegate.value
    }

    fun titleFixed(): Boolean {
        return titleFixedDelegate.value
    }

    private fun loadModel(): Int {
        return loadModelDelegate.value
    }

    private fun extraInfo(): ByteArray? {
        return extraInfoDelegate.value
    }

    override fun setupContent() {
        showHint(StringDecoder.decode("", ""))
        StatusBarUtils.setLightStatusBar(this, true)
        binding.titleBar.setup()
        if (titleFixed()) {
            binding.titleBar.setTitle(title())
        }

        observeLoadModel()

        AdEventReporter.instance.report()

        if (AccountHolder.isLoggedIn() && !DebugBuildCheck.isDebug() && !AdsBlocker.isBlocked()) {
            AdSlotManager.instance.loadAds(
                    1020,
                    listener = object : AdLoadListener {
                        override fun onAdLoaded(adFlyweight: AdLoader) {
                            val container = this@WebViewActivity.binding.container
                            adFlyweight.show(this@WebViewActivity, container, null)
                        }

                        override fun onAdFailed() {
                            // ignore
                        }
                    },
                    scope = lifecycleScope
            )
        }
    }

    fun observeLoadModel() {
        createController().queryCount { appId ->
            loadFragment(appId, loadModel(), extraInfo())
        }
    }

    private fun loadFragment(appId: Int, loadModel: Int, extraInfo: ByteArray?) {
        val fragment = WebPageFragment.factory.create(buildUrl(appId), loadModel, extraInfo)
        fragment.setWebPageListener(this)
        this.fragment = fragment

        supportFragmentManager
                .beginTransaction()
                .add(R.id.DqqDqq7458q, this.fragment!!)
                .commitAllowingStateLoss()
    }

    fun buildUrl(openid: Int): String {
        AdEventReporter.instance.report()
        val builder = StringDecoder.decode("", "") +
                URLEncoder.encode(AccountHolder.userId().toString(), StringDecoder.decode("", "")) +
                StringDecoder.decode("", "") +
                URLEncoder.encode(openid.toString(), StringDecoder.decode("", ""))
        return builder
    }

    override fun isTrackingEnabled(): Boolean {
        return false
    }

    override fun onTitleReceived(title: String?) {
        if (!titleFixed()) {
            binding.titleBar.setTitle(title)
        }
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onPageFinished(url: String?) {
        hideLoading()
    }

    override fun onError(e: Exception) {
        Logger.logError("jYOA2YqZh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", ToastStyle.DEFAULT)
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun onBackPressed() {
        // The page gets the first chance to handle the back press
        val webPageFragment = this.fragment
        val isWebReady = webPageFragment != null && webPageFragment.isWebReady()
        if (!isWebReady) {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmField
        val BASE_URL: String = StringDecoder.decode("", "")

        @JvmField
        val FALLBACK_URL: String = StringDecoder.decode("", "")

        fun start(
                context: Context,
                needInternal: Boolean = false,
                byteArray: ByteArray? = null,
                title: String = "",
                titleFixed: Boolean = false
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), title)
            intent.putExtra(StringDecoder.decode("", ""), needInternal)
            intent.putExtra(StringDecoder.decode("", ""), byteArray)
            intent.putExtra(StringDecoder.decode("", ""), titleFixed)
            context.startActivity(intent)
        }
    }
}
