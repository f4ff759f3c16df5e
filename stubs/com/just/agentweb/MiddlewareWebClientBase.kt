// Stands in for AgentWeb's client bases (com.just.agentweb MiddlewareWebClientBase, WebViewClient, WebChromeClient;
// not served here). A middleware client set on the main one gets its page errors.
package com.just.agentweb

import android.webkit.WebView

open class MiddlewareWebClientBase : android.webkit.WebViewClient() {
    var middleware: android.webkit.WebViewClient? = null

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        middleware?.onReceivedError(view, errorCode, description, failingUrl)
            ?: super.onReceivedError(view, errorCode, description, failingUrl)
    }
}

open class WebViewClient : MiddlewareWebClientBase()

open class WebChromeClient : android.webkit.WebChromeClient()
