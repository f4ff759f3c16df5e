package app.navigation

import app.ad.AdContainer
import app.text.StringDecoder

object PinyinUtils {
    @JvmStatic
    fun getInitial(chinese: String): String {
        val arr = AdContainer.getPinyinArray(chinese[0])
        return if (arr != null) {
            arr[0][0].toString().uppercase()
        } else {
            StringDecoder.decode("", "")
        }
    }
}
