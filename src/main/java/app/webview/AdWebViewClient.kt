package app.webview

import com.just.agentweb.MiddlewareWebClientBase
import ads.errors.ApiError as AdError
import ads.flyweight.AdEventListener
import ads.flyweight.AdFlyweight
import ads.session.AdClock as ServerClock
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import app.coin.dialog.AdsBlocker
import CalleLin.DebugBuildCheck
import app.ads2.FlagHolder
import app.log.Logger
import app.text.StringDecoder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout

class AdWebViewClient(private val context: Context,
    /**
     * 当前url点击跳转规则
     */
    private val loadModel: Int,
    private val webPageListener: WebPageListener? = null,
    val rootView: FrameLayout): MiddlewareWebClientBase() {

    var lastAdTimeMillis: Long = 0L
    var url: String = StringDecoder.decode("",
        "")

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webPageListener?.onPageFinished(url)
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        webPageListener?.onPageStarted(url)
    }

    override fun onReceivedSslError(view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?) {
         handler?.cancel()
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        if(url == request?.url.toString() &&
            ServerClock.AdClock.serverTime - lastAdTimeMillis > 10000){
            if(!FlagHolder.isEnabled() || DebugBuildCheck.isDebugBuild()) return super.shouldInterceptRequest(view, request)

            if(AdsBlocker.isBlocked()) return super.shouldInterceptRequest(view, request)

            //请求广告
            AdSlotManager.instance.loadAds(1020,
                listener = object: AdLoadListener{
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        AdSlotManager.instance.reloadAd(1020)

                        adFlyweight.show(context as Activity,
                            rootView,
                            object: AdEventListener{
                                override fun onAdLoaded() {
                                }

                                override fun onAdError(adError: AdError) {
                                }

                                override fun onAdClicked() {
                                }

                                override fun onAdReported(uuid: String,
                                    slotId: Int,
                                    platformId: Int,
                                    adId: String,
                                    price: Long,
                                    adActivityTime: Long,
                                    requestId: String) {
                                    //最后一次时间加载成功之后再记录
                                    lastAdTimeMillis = ServerClock.AdClock.serverTime
                                }
                            })
                    }

                    override fun onAdFailed() {
                    }
                })
        }

        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let {
            view?.let { webView ->
                if(it.startsWith(StringDecoder.decode("", ""))) {
                    when(val hr = webView.hitTestResult) {
                        else -> {
                            if(hr.type == WebView.HitTestResult.UNKNOWN_TYPE) {
                                Logger.withTag(StringDecoder.decode("", ""))
                                    .debug(StringDecoder.decode("", "") + url)
                                webView.loadUrl(it)
                                return true
                            } else {
                                Logger.withTag(StringDecoder.decode("", ""))
                                    .info(StringDecoder.decode("", "") + hr.type)
                            }
                            when(loadModel){
                                0 -> {
                                    Logger.withTag(StringDecoder.decode("", ""))
                                        .info(StringDecoder.decode("", "") + url)
                                    webView.loadUrl(it)
                                    return true
                                }

                                1 -> {
                                    Logger.withTag(StringDecoder.decode("", ""))
                                        .debug(StringDecoder.decode("", "") + url)
                                    return true
                                }

                                2 -> {
                                    Logger.withTag(StringDecoder.decode("", ""))
                                        .debug(StringDecoder.decode("", "") + url)

                                    val intent = Intent(StringDecoder.decode("",
                                        ""))
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.data = Uri.parse(it)

                                    if(intent.resolveActivity(webView.context.packageManager) != null) {
                                        webView.context.startActivity(intent)
                                        return true
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val uri = Uri.parse(it)
                    Logger.withTag(StringDecoder.decode("", ""))
                        .debug(StringDecoder.decode("", "") + uri.toString())

                    var intent = Intent(StringDecoder.decode("",
                        ""), uri)

                    if(intent.resolveActivity(webView.context.packageManager) != null) {
                        try {
                            webView.context.startActivity(intent)
                        } catch (e: Exception) {
                            webPageListener?.onError(e)
                        }
                        return true
                    }
                }
            }
        }
        Logger.withTag(StringDecoder.decode("", ""))
            .debug(StringDecoder.decode("", "") + url)
        return super.shouldOverrideUrlLoading(view, url)
    }
}
