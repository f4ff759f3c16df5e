package app.reward

import android.text.format.DateUtils
import app.storage.Preferences

/** The reward popup's sign-in record: the days signed and when the last one was. */
object AppPrefs {
    private const val COUNT_KEY = "reward_sign_count"
    private const val TIME_KEY = "reward_sign_time"

    fun getCount(): Int = Preferences.instance().getInt(COUNT_KEY, 0)

    fun setCount(count: Int) = Preferences.instance().putInt(COUNT_KEY, count)

    fun saveTimestamp() = Preferences.instance().putLong(TIME_KEY, System.currentTimeMillis())

    /** Whether today's sign-in is already done (its reward then can't be claimed again). */
    fun hasFlag(): Boolean = DateUtils.isToday(Preferences.instance().getLong(TIME_KEY, 0L))

    fun getAdFlag(): Boolean = hasFlag()
}
