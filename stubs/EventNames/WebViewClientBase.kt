// Stands in for AgentWeb's client bases (com.just.agentweb WebViewClient, MiddlewareWebClientBase, WebChromeClient;
// not served here) under the app's renamed names. A middleware client set on the main one gets its page errors.
package EventNames

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

open class WebViewClientBase : WebViewClient() {
    var middleware: WebViewClient? = null

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        middleware?.onReceivedError(view, errorCode, description, failingUrl)
            ?: super.onReceivedError(view, errorCode, description, failingUrl)
    }
}

open class BaseWebViewClient : WebViewClientBase()

open class WebChromeClientBase : WebChromeClient()
