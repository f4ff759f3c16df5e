package ads.mediation

import app.text.StringDecoder
import app.storage.Preferences

/**
 * 展示次数计数器
 */
object ShowCounter {

    @JvmField
    val COUNTER_KEY: String = StringDecoder.decode(
        "",
        ""
    )

    @JvmField
    var count: Int = Preferences.getInstance().getInt(COUNTER_KEY, 0)

    /**
     * 获取展示次数
     */
    fun getCount(): Int {
        return count
    }

    /**
     * 增加展示次数
     */
    fun incrementCount() {
        count++
        Preferences.getInstance().putInt(COUNTER_KEY, count)
    }
}
