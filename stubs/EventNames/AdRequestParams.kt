// Stands in for AgentWeb (com.just.agentweb, not served here) under the app's renamed names, on the platform WebView:
// the builder puts a WebView into a parent view with the given clients and JavaScript objects; the built page then
// gives its lifecycle, its JavaScript-object table and back handling. webbridge's WebPageFragment calls the same
// things by its own names (forFragment, setWebParent, ...).
package EventNames

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

class AdRequestParams private constructor(private val fragment: Fragment) {
    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }
    typealias SafeMode = SecurityType

    private var parent: ViewGroup? = null
    private var layoutParams: ViewGroup.LayoutParams? = null
    private var chromeClient: WebChromeClient? = null
    private var viewClient: WebViewClient? = null
    private var errorClient: WebViewClient? = null
    private val javaObjects = LinkedHashMap<String, Any>()
    lateinit var webViewHolder: SearchAdapter
        private set
    val webLifeCycle get() = this
    val webLifecycle get() = this
    val jsInterfaces get() = this

    fun setParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) =
        apply { this.parent = parent; this.layoutParams = layoutParams }
    fun useDefaultIndicator() = this
    fun setWebChromeClient(client: WebChromeClient) = apply { chromeClient = client }
    fun setWebViewClient(client: WebViewClient) = apply { viewClient = client }
    /** A client put in front of the main one for page errors. */
    fun setErrorPage(client: WebViewClient) = apply { errorClient = client }
    fun setSecurityType(type: SecurityType) = this
    fun addJavascriptInterface(name: String, obj: Any) = apply { javaObjects[name] = obj }
    fun createAgentWeb() = this

    /** Builds the WebView into its parent with the clients and JavaScript objects set so far. */
    fun ready() = apply {
        val webView = WebView(parent?.context ?: fragment.requireContext())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        (viewClient as? WebViewClientBase)?.middleware = errorClient
        (viewClient ?: errorClient)?.let { webView.webViewClient = it }
        chromeClient?.let { webView.webChromeClient = it }
        javaObjects.forEach { (name, obj) -> webView.addJavascriptInterface(obj, name) }
        parent?.addView(webView, layoutParams)
        webViewHolder = SearchAdapter(webView)
    }

    fun loadUrl(url: String?) = apply { webViewHolder.webView.loadUrl(url.orEmpty()) }
    fun postUrl(url: String?, postData: ByteArray) = apply { webViewHolder.webView.postUrl(url.orEmpty(), postData) }
    fun webCreator(): Any = webViewHolder
    fun addJavaObject(name: String, obj: Any) = webViewHolder.webView.addJavascriptInterface(obj, name)

    /** Back press: goes back in the page history when it can; true when it did. */
    fun isReady(): Boolean = webViewHolder.webView.canGoBack().also { if (it) webViewHolder.webView.goBack() }

    fun onPause() = webViewHolder.webView.onPause()
    fun onResume() = webViewHolder.webView.onResume()
    fun onDestroy() {
        (webViewHolder.webView.parent as? ViewGroup)?.removeView(webViewHolder.webView)
        webViewHolder.webView.destroy()
    }

    // webbridge's names for the same calls
    fun setWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = setParent(parent, layoutParams)
    fun useDefaults() = this
    fun addMiddlewareClient(client: WebViewClient) = setErrorPage(client)
    fun create() = this
    fun load(url: String?) = loadUrl(url)
    fun addObject(name: String, obj: Any) = addJavaObject(name, obj)
    fun isEnabled() = isReady()

    // webview2's WebFragment names for the same calls
    fun addView(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = setParent(parent, layoutParams)
    fun attach() = this
    fun setErrorClient(client: WebViewClient) = setErrorPage(client)
    fun setMode(type: SecurityType) = this
    fun addParam(name: String, obj: Any) = addJavascriptInterface(name, obj)
    fun createLoader() = this
    fun prepare() = ready()
    val lifecycleHelper get() = this
    val client get() = webViewHolder
    val jsParams get() = this
    operator fun set(name: String, obj: Any) = addJavaObject(name, obj)
    /** Runs script in the page (AgentWeb's JsAccessEntrace). */
    fun eventBridge(): Any = EventBridgeImpl(webViewHolder.webView)

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = AdRequestParams(fragment)
        @JvmStatic
        fun forFragment(fragment: Fragment) = AdRequestParams(fragment)
        @JvmStatic
        fun builder(fragment: Fragment) = AdRequestParams(fragment)
    }
}

/** Calls JavaScript in the built page. */
class EventBridgeImpl(private val webView: WebView) {
    fun dispatch(script: String) = webView.evaluateJavascript(script, null)
}

/** Holds the built WebView (AgentWeb's WebCreator). */
class SearchAdapter(val webView: WebView) {
    fun clearCache(path: String) = webView.clearCache(true)
}
