package app.webbridge

import android.webkit.JavascriptInterface
import app.cache.AppContextHolder
import app.text.StringDecoder
import app.report.AdEventReporter
import com.b.w.mobile.ui.core.R
import envcheck.AccountHolder
import org.json.JSONObject

class UserInfoBridge {

    @JavascriptInterface
    fun getUserInfo(): String {
        return try {
            JSONObject().apply {
                put(
                    StringDecoder.decode("", ""),
                    AdEventReporter.instance.report().let {
                        AccountHolder.userId().toString()
                    }
                )
                put(
                    StringDecoder.decode("", ""),
                    AppContextHolder.instance().appContext.resources.getString(R.string.A504uuAuu7u)
                )
            }.toString()
        } catch (e: Exception) {
            ""
        }
    }
}
