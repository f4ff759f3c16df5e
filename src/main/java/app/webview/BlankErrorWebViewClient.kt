package app.webview

import com.just.agentweb.WebViewClient
import android.webkit.WebView

/**
 * 空实现，加载错误页面，不显示错误界面
 */
class BlankErrorWebViewClient: WebViewClient() {
    override fun onReceivedError(view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?) {
    }
}
