package app.webview2

import app.webview2.WebFragment as WebResultFragment
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ads.flyweight.AdFlyweight
import envcheck.AccountHolder
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.base.HintDialogActivity
import app.binding.ActivityBinding
import app.coin.dialog.AdsBlocker
import CalleLin.DebugBuildCheck
import app.log.Logger
import app.report.AdEventReporter
import app.util.StatusBarUtils
import app.text.StringDecoder
import app.ticket2.TicketViewModel2
import app.toast.Toaster
import app.train.TrainInfo
import app.builders.TextBuilder as UrlBuilder
import app.webview.WebPageListener
import com.b.w.mobile.ui.core.R
import java.net.URLEncoder

/**
 * 加载带车次信息的网页
 */
class TicketWebActivity : HintDialogActivity(), WebPageListener {
    companion object {
        @JvmField val URL_PREFIX = StringDecoder.decode("", "")
        @JvmField val API_PATH = StringDecoder.decode("", "")
        @JvmField val EXTRA_TRAIN_BEAN = StringDecoder.decode("", "")
        @JvmField val SHARED_KEY = StringDecoder.decode("", "")
        fun start(context: Context, realTrainBean: TrainInfo?, needInternal: Boolean = false, byteArray: ByteArray? = null, title: String = "", titleFixed: Boolean = false) {
            val intent = Intent(context, TicketWebActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), title)
                putExtra(StringDecoder.decode("", ""), needInternal)
                putExtra(StringDecoder.decode("", ""), byteArray)
                putExtra(StringDecoder.decode("", ""), titleFixed)
                putExtra(EXTRA_TRAIN_BEAN, realTrainBean)
            }
            context.startActivity(intent)
        }
    }

    override val binding: ActivityBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBinding.inflate(layoutInflater)
    }
    val viewModel: TicketViewModel2 by viewModels()
    private val title: String by lazy {
        intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
    }
    private val sourceType: Int by lazy {
        intent.getIntExtra(StringDecoder.decode("", ""), 0)
    }
    private val titleFixed: Boolean by lazy {
        intent.getBooleanExtra(StringDecoder.decode("", ""), false)
    }
    private val byteArray: ByteArray? by lazy {
        intent.getByteArrayExtra(StringDecoder.decode("", ""))
    }
    private val trainBean by lazy {
        intent.getSerializableExtra(EXTRA_TRAIN_BEAN) as? TrainInfo
    }

    override fun onError(e: Exception) {
        Logger.log("jYOA2YqZh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
    }

    override fun onPageStarted(url: String?) {

    }

    override fun isTrackingEnabled() = false

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupContent() {
        showHint(StringDecoder.decode("", ""))
        StatusBarUtils.setLightStatusBar(this, true)
        binding.titleBar.setup()
        if (titleFixed) {
            binding.titleBar.setTitle(title)
        }
        registerSeatListener()
        AdEventReporter.getInstance().report()
        if (AccountHolder.isLoggedIn() && !DebugBuildCheck.isDebugBuild() && !AdsBlocker.isBlocked()) {
            adRequested = true
            AdSlotManager.getInstance().loadAds(1020, listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    adFlyweight.show2(this@TicketWebActivity, binding.container, null)
                }

                override fun onAdFailed() {

                }
            }, scope = lifecycleScope)
        }
    }

    override fun onTitleReceived(title: String?) {
        if (!titleFixed) {
            binding.titleBar.setTitle(title)
        }
    }

    var resultFragment: WebResultFragment? = null

    private var adRequested = false

    override fun onPageFinished(url: String?) {
        if (!adRequested && AccountHolder.isLoggedIn() && !DebugBuildCheck.isDebugBuild() && !AdsBlocker.isBlocked()) {
            adRequested = true
            showAd()
        }
    }

    /** The page's ad once it has loaded (as app.webview.WebViewActivity does): slot 1020 under the page. */
    private fun showAd() = AdSlotManager.getInstance().loadAds(1020, listener = object : AdLoadListener {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            adFlyweight.show2(this@TicketWebActivity, binding.container, null)
        }

        override fun onAdFailed() {}
    }, scope = lifecycleScope)

    private fun buildTicketInfo(): String {
        val tickets = trainBean?.tables?.joinToString(StringDecoder.decode("", "")) {
            StringDecoder.decode("", "") +
                    "${it.seatType}" +
                    StringDecoder.decode("", "") +
                    "${it.seatPrice}" +
                    StringDecoder.decode("", "") +
                    "${it.seatCountNum}" +
                    StringDecoder.decode("", "")
        }
        return StringBuilder().append(StringDecoder.decode("", ""))
            .append(trainBean?.startStation)
            .append(StringDecoder.decode("", ""))
            .append(trainBean?.endStation)
            .append(StringDecoder.decode("", ""))
            .append(trainBean?.trainDate)
            .append(StringDecoder.decode("", ""))
            .append(trainBean?.number)
            .append(StringDecoder.decode("", ""))
            .append(trainBean?.startTime)
            .append(StringDecoder.decode("", ""))
            .append(trainBean?.endTime)
            .append(StringDecoder.decode("", ""))
            .append(trainBean?.trainno)
            .append(StringDecoder.decode("", ""))
            .append(trainBean?.diachronic)
            .append(StringDecoder.decode("", ""))
            .append(tickets)
            .append(StringDecoder.decode("", ""))
            .append(trainBean?.price?.toDoubleOrNull() ?: 0)
            .append(StringDecoder.decode("", ""))
            .toString().trimIndent()
    }

    private fun buildRequestUrl(openid: Int): String {
        val baseUrl = StringDecoder.decode("", "")
        val encodedTickets = URLEncoder.encode(buildTicketInfo(), StringDecoder.decode("", ""))
        AdEventReporter.getInstance().report()
        val encodedUserId = URLEncoder.encode(AccountHolder.getUserId().toString(), StringDecoder.decode("", ""))
        val encodedAppId = URLEncoder.encode(openid.toString(), StringDecoder.decode("", ""))
        return UrlBuilder.of(baseUrl)
                .append(StringDecoder.decode("", "")).append(encodedTickets)
                .append(StringDecoder.decode("", "")).append(encodedUserId)
                .append(StringDecoder.decode("", "")).append(encodedAppId)
                .toString()
    }

    private fun registerSeatListener() {
        viewModel.queryCount {
            showResultFragment(it, sourceType, byteArray)
        }
    }

    private fun showResultFragment(appId: Int, loadModel: Int, extraInfo: ByteArray?) {
        val webViewUrl = buildRequestUrl(appId)
        resultFragment = WebResultFragment.newInstance(webViewUrl, loadModel, extraInfo).apply {
            setWebPageListener(this@TicketWebActivity)
        }
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, resultFragment!!).commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        if (resultFragment?.isWebAgentReady() != true) {
            super.onBackPressed()
        }
    }
}
