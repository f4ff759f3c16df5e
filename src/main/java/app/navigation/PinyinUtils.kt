package app.navigation

import net.sourceforge.pinyin4j.PinyinHelper
import app.text.StringDecoder

object PinyinUtils {
    @JvmStatic
    fun toPinyin(chinese: String): String {
        val arr = PinyinHelper.toHanyuPinyinStringArray(chinese[0])
        return if (arr != null) {
            arr[0][0].toString().uppercase()
        } else {
            StringDecoder.decode("", "")
        }
    }
}
