// Stands in for AgentWeb (com.just.agentweb, not served here) on the platform WebView: the builder puts a WebView into a
// parent view with the given clients and JavaScript objects; the built page then gives its lifecycle, its JavaScript-object
// table and back handling. This one class also plays AgentWeb's builders (AgentBuilder, IndicatorBuilder, CommonBuilder,
// PreAgentWeb), its WebLifeCycle and its JsInterfaceHolder.
package com.just.agentweb

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

class AgentWeb private constructor(private val fragment: Fragment) {
    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private var parent: ViewGroup? = null
    private var layoutParams: ViewGroup.LayoutParams? = null
    private var chromeClient: WebChromeClient? = null
    private var viewClient: WebViewClient? = null
    private var errorClient: WebViewClient? = null
    private val javaObjects = LinkedHashMap<String, Any>()
    lateinit var webCreator: WebCreator
        private set
    val webLifeCycle get() = this
    val jsInterfaceHolder get() = this

    fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) =
        apply { this.parent = parent; this.layoutParams = layoutParams }
    fun useDefaultIndicator() = this
    fun setWebChromeClient(client: WebChromeClient) = apply { chromeClient = client }
    fun setWebViewClient(client: WebViewClient) = apply { viewClient = client }
    /** A middleware client put in front of the main one; it gets the page errors. */
    fun useMiddlewareWebClient(client: WebViewClient) = apply { errorClient = client }
    fun setSecurityType(type: SecurityType) = this
    fun addJavascriptInterface(name: String, obj: Any) = apply { javaObjects[name] = obj }
    fun createAgentWeb() = this

    /** Builds the WebView into its parent with the clients and JavaScript objects set so far. */
    fun ready() = apply {
        val webView = WebView(parent?.context ?: fragment.requireContext())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        (viewClient as? MiddlewareWebClientBase)?.middleware = errorClient
        (viewClient ?: errorClient)?.let { webView.webViewClient = it }
        chromeClient?.let { webView.webChromeClient = it }
        javaObjects.forEach { (name, obj) -> webView.addJavascriptInterface(obj, name) }
        parent?.addView(webView, layoutParams)
        webCreator = WebCreator(webView)
    }

    fun go(url: String?) = apply { webCreator.webView.loadUrl(url.orEmpty()) }
    fun postUrl(url: String?, postData: ByteArray) = apply { webCreator.webView.postUrl(url.orEmpty(), postData) }
    fun webCreator(): Any = webCreator
    fun addJavaObject(name: String, obj: Any) = webCreator.webView.addJavascriptInterface(obj, name)

    /** Back press: goes back in the page history when it can; true when it did. */
    fun back(): Boolean = webCreator.webView.canGoBack().also { if (it) webCreator.webView.goBack() }

    fun onPause() = webCreator.webView.onPause()
    fun onResume() = webCreator.webView.onResume()
    fun onDestroy() {
        (webCreator.webView.parent as? ViewGroup)?.removeView(webCreator.webView)
        webCreator.webView.destroy()
    }

    /** Runs script in the page (AgentWeb's JsAccessEntrace). */
    fun getJsAccessEntrace(): Any = JsAccessEntraceImpl(webCreator.webView)

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = AgentWeb(fragment)
    }
}

/** Calls JavaScript in the built page. */
class JsAccessEntraceImpl(private val webView: WebView) {
    fun callJs(script: String) = webView.evaluateJavascript(script, null)
}

/** Holds the built WebView (AgentWeb's WebCreator). */
class WebCreator(val webView: WebView) {
    fun clearCache(path: String) = webView.clearCache(true)
}
