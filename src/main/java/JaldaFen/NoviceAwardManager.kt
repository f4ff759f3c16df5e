package JaldaFen

import dao.NoviceAwardDayTaskLoader as AppDatabase
import app.text.StringDecoder
import app.storage.Preferences
import java.util.concurrent.TimeUnit
import ad.gather.config.AppContext
import app.util.startOfHour

/**
 * 管理分日模式的天数和开始时间
 */
internal object NoviceAwardManager {
    private val KEY_DAY_MODES = StringDecoder.decode(
        "",
        ""
    )
    private val KEY_START_TIME = StringDecoder.decode(
        "",
        ""
    )
    private val KEY_DIALOG_SHOWN = StringDecoder.decode(
        "",
        ""
    )

    private var cachedDayMode: Int? = null
    val dayModes by lazy { listOf(3, 7, 14) }

    /**
     * 保存分日模式的天数
     */
    fun setDayMode(noviceAwardDayMode: Int) {
        if (noviceAwardDayMode !in dayModes) {
            throw RuntimeException(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }

        if (hasDayMode()) {
            cachedDayMode = Preferences.getInstance().getInt(KEY_DAY_MODES, 0)
        } else {
            cachedDayMode = noviceAwardDayMode
            Preferences.getInstance().putInt(KEY_DAY_MODES, noviceAwardDayMode)
            Preferences.getInstance().putLong(KEY_START_TIME, System.currentTimeMillis().startOfHour)
        }
    }

    /**
     * 获取分日模式的天数
     */
    fun getDayMode(): Int {
        cachedDayMode?.let { return it }
        if (!hasDayMode()) {
            throw RuntimeException(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
        val integer = Preferences.getInstance().getInt(KEY_DAY_MODES, 3)
        cachedDayMode = integer
        return integer
    }

    fun getCurrentDay() = getDayMode()

    /**
     * 从开始时间算起的第几天（从 1 开始）
     */
    fun getElapsedDays(): Int {
        val startTime = System.currentTimeMillis().startOfHour
        return ((startTime - Preferences.getInstance()
            .getLong(KEY_START_TIME, startTime)) / TimeUnit.DAYS.toMillis(1)).toInt() + 1
    }

    /**
     * 检查是否已经设置分日模式
     */
    fun hasDayMode(): Boolean {
        return Preferences.getInstance().contains(KEY_DAY_MODES)
    }

    /**
     * 标记已经显示弹窗
     */
    fun markDialogShown() {
        Preferences.getInstance().putBoolean(KEY_DIALOG_SHOWN, true)
    }

    /**
     * 检查是否已经显示弹窗
     */
    fun isDialogShown(): Boolean {
        return Preferences.getInstance().getBoolean(KEY_DIALOG_SHOWN, false)
    }

    init {
        AppDatabase.initDatabase(AppContext.context!!)
    }
}
