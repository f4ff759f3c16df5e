package app.webview

import EventNames.BaseWebViewClient
import android.webkit.WebView

/**
 * 空实现，加载错误页面，不显示错误界面
 */
class BlankErrorWebViewClient: BaseWebViewClient() {
    override fun onReceivedError(view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?) {
    }
}
