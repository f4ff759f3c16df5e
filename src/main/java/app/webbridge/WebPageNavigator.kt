package app.webbridge

import android.content.Context
import android.content.Intent
import app.text.StringDecoder
import app.webview.WebPageActivity
import com.b.w.mobile.ui.core.FragmentHostActivity
import com.b.w.mobile.ui.core.R
import envcheck.AccountHolder
import envcheck.StringMatcher
import app.report.AdEventReporter
import app.report.AdEventReporter as EventReporter

/**
 * 网页跳转导航入口。
 * 提供构建Intent和直接跳转两种方式。
 */
object WebPageNavigator {

    val PAGE_KEY = StringDecoder.decode("", "")

    // ======================== 构建Intent ========================

    /**
     * 构建跳转到网页Activity的Intent。
     * URL包含特定片段时附带拼接好的参数字节。
     * @param context Context实例
     * @return 配置好的Intent
     */
    fun createIntent(context: Context): Intent {
        val url = context.resources.getString(R.string.web_page_url)
        return if (StringMatcher.contains("BltdRVJNFk8TAxFcEEpTB0sdUlZGakVC1rGUZExEEkQMWlQfVUI9BwQDBlEEW1s9TUFZGg==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", url, "EUxQH0ZETAIOCw==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", url, false, 2, null)) {
            WebPageActivity.buildIntent(context, url, postData = buildKeyBytes())
        } else {
            WebPageActivity.buildIntent(context, url)
        }
    }

    /**
     * 将若干参数与用户ID拼接后按UTF-8编码为字节数组。
     */
    fun buildKeyBytes(): ByteArray {
        AdEventReporter.getInstance().flush()
        val userId = AccountHolder.getUserId().toString()
        val firstValue = StringDecoder.decode("", "")
        val secondValue = StringDecoder.decode("", "")
        return (StringDecoder.decode("", "") + firstValue + StringDecoder.decode("", "") + secondValue + StringDecoder.decode("", "") + userId).toByteArray()
    }

    // ======================== 直接跳转 ========================

    /**
     * 直接跳转到网页。
     * 满足条件时以Fragment方式打开，否则启动网页Activity。
     * @param context Context实例
     */
    fun openPage(context: Context) {
        val url = context.resources.getString(R.string.web_page_url)

        AdEventReporter.getInstance().flush()
        if (AccountHolder.isLoggedIn()) {
            FragmentHostActivity.start(context, WebPageFragment::class.java, StringDecoder.decode("", ""))
        } else if (url.contains(StringDecoder.decode("", ""))) {
            WebPageActivity.launch(context, url, postData = buildKeyBytes())
        } else {
            WebPageActivity.launch(context, url)
        }
    }
}
