package app.calendar

import app.storage.Preferences
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import app.text.StringDecoder
import java.util.Calendar
import java.util.Formatter
import app.util.startOfHour
import app.log.Logger as DebugLogger

object TrialTracker {
    const val MAX_INDEX = 70
    const val BASE_TOTAL = 9900
    const val MILLIS_PER_DAY: Long = 86400000
    const val FIRST_WITHDRAW = 7990

    val accumulatedKey = StringDecoder.decode("", "")
    val startKey = StringDecoder.decode("", "")
    val expiryKey = StringDecoder.decode("", "")
    val prefsKey = StringDecoder.decode("", "")
    val recordsKey = StringDecoder.decode("", "")
    val trialEndKey = StringDecoder.decode("", "")
    val countKey = StringDecoder.decode("", "")
    val sequenceKey = StringDecoder.decode("", "")
    val lastKey = StringDecoder.decode("", "")

    fun highlightText(context: Context, color: Int, src: String, target: String): SpannableString {
        val colors = ResourcesCompat.getColor(context.resources, color, context.theme)
        val span = ForegroundColorSpan(colors)
        val word = SpannableString(src)
        val startIndex = src.indexOf(target)
        if (startIndex >= 0) {
            word.setSpan(span, startIndex, startIndex + target.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return word
    }

    fun startTrial() {
        val now = System.currentTimeMillis()
        Preferences.get().putLong(startKey, now)
        val expiry = startOfHour(now + 7L * MILLIS_PER_DAY)
        Preferences.get().putLong(expiryKey, expiry)
    }

    fun daysSinceStart(): Int {
        val now = System.currentTimeMillis()
        val startMillis = Preferences.get().getLong(startKey, 0L)
        if (startMillis == 0L || startMillis > now) return 0
        val startDay = startOfHour(startMillis)
        val nowDay = startOfHour(now)
        return ((nowDay - startDay) / MILLIS_PER_DAY).toInt()
    }

    fun stepFor(day: Int): Int = when {
        day <= 5 -> 5
        day <= 10 -> 10
        else -> 15
    }

    // Amounts per day in hundredths: the first one is fixed, each later one
    // divides what is left of the total by the step for that day.
    private val cachedTable: Map<Int, Int> by lazy {
        val list = mutableListOf<Int>()
        var consumed = 0
        for (day in 0..MAX_INDEX) {
            val value = if (list.size < 1)
                FIRST_WITHDRAW
            else
                (BASE_TOTAL - consumed) / stepFor(day)
            val safeValue = if (value >= 1) value else 1
            list += safeValue
            consumed += safeValue
            DebugLogger.instance.log(
                StringDecoder.decode(
                    "",
                    ""
                )
                        + day
                        + StringDecoder.decode(
                    "",
                    ""
                )
                        + consumed / 100f
                        + StringDecoder.decode(
                    "",
                    ""
                )
                        + safeValue / 100f
            )
        }
        list.withIndex()
            .associateBy({ it.index }, { it.value })
    }

    fun valueAt(day: Int): Int {
        val table = getTable()
        val value = table[day] ?: 1
        DebugLogger.instance.log(
            StringDecoder.decode(
                "",
                ""
            )
                    + day
                    + StringDecoder.decode(
                "",
                ""
            )
                    + value
        )

        return value
    }

    fun getTable(): Map<Int, Int> = cachedTable

    fun isExpired(): Boolean {
        val expiry = Preferences.get().getLong(expiryKey, 0L)
        if (expiry == 0L) return false
        return expiry <= System.currentTimeMillis()
    }

    fun totalBudgetCheck(): Boolean {
        return currentCount() > 0
    }

    fun currentCount(): Int {
        val trialEndTime = Preferences.get().getLong(trialEndKey, 0L)
        val count = Preferences.get().getInt(countKey, 9)

        return if (isPastDay(trialEndTime)) 9 else count
    }

    fun hasStoredCount(): Boolean {
        return Preferences.get().getInt(countKey, 9) > 0
    }

    fun isPastDay(pre: Long): Boolean {
        val prevCal = Calendar.getInstance().apply { timeInMillis = pre }
        val nowCal = Calendar.getInstance()
        return nowCal.get(Calendar.YEAR) > prevCal.get(Calendar.YEAR) ||
                nowCal.get(Calendar.YEAR) == prevCal.get(Calendar.YEAR) &&
                nowCal.get(Calendar.DAY_OF_YEAR) > prevCal.get(Calendar.DAY_OF_YEAR)
    }

    fun resetCount() {
        Preferences.get().putInt(countKey, 9)
    }

    fun decrementCount() {
        val current = Preferences.get().getInt(countKey, 9)
        val newCount = (current - 1).takeIf { it >= 0 } ?: 0
        Preferences.get().putInt(countKey, newCount)
    }

    fun daysRemaining(): Int {
        val expiry = Preferences.get().getLong(expiryKey, 0L)
        if (expiry == 0L) return 6
        val diff = expiry - System.currentTimeMillis()
        if (diff <= 0) return 0
        return when {
            diff >= MILLIS_PER_DAY -> (diff / MILLIS_PER_DAY).toInt()
            else -> 0
        }
    }

    fun recordDay(day: Int) {
        val newRecords = Preferences.get().getString(recordsKey, "") + day
        Preferences.get().putString(recordsKey, newRecords)
    }

    fun parseDigits(): List<Int> {
        val recordsValue = Preferences.get().getString(recordsKey, "")
        return recordsValue.takeUnless { it.isNullOrEmpty() }
            ?.map { it.digitToInt() }
            ?: emptyList()
    }

    fun formatMoney(accumulated: Long): String {
        return Formatter().format(StringDecoder.decode("", ""), accumulated * 0.01f).toString()
    }

    fun addToAccumulated(value: Long): Long {
        val key = sequenceKey
        val seq = Preferences.get().getLong(key, 0L) + value
        Preferences.get().putLong(key, seq)
        return seq
    }
}
