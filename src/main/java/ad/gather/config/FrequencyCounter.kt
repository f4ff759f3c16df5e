package ad.gather.config

import app.text.StringDecoder
import app.storage.Preferences

// Counters are kept per hour: every key includes the current time truncated to the hour.
object FrequencyCounter {

    @JvmField
    val totalCountKey = StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val slotKeyPrefix = StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val slotCountFormat = StringDecoder.decode(
        "",
        ""
    )
    @JvmField
    val platformCountFormat = StringDecoder.decode(
        "",
        ""
    )

    fun getTotalCount(): Int {
        val nowHour = AppContext.instance.truncateToHour(System.currentTimeMillis())
        return Preferences.instance().getInt(nowHour.toString() + totalCountKey, 0)
    }

    fun getPlatformCount(platformId: Int): Int {
        val tracker = Preferences.instance()
        val nowHour = AppContext.instance.truncateToHour(System.currentTimeMillis())
        return tracker.getInt(String.format(platformCountFormat, platformId, nowHour), 0)
    }

    fun getSlotCount(platformId: Int, slot: String): Int {
        val tracker = Preferences.instance()
        val nowHour = AppContext.instance.truncateToHour(System.currentTimeMillis())
        return tracker.getInt(String.format(slotCountFormat, platformId, nowHour, slot), 0)
    }

    fun getTotalSlotCount(slot: Int): Int {
        val nowHour = AppContext.instance.truncateToHour(System.currentTimeMillis())
        return Preferences.instance().getInt(nowHour.toString() + slotKeyPrefix + slot, 0)
    }

    fun incrementTotalCount() {
        val old = getTotalCount()
        val tracker = Preferences.instance()
        val nowHour = AppContext.instance.truncateToHour(System.currentTimeMillis())
        tracker.putInt(nowHour.toString() + totalCountKey, old + 1)
    }

    fun incrementPlatformCount(platformId: Int) {
        val old = getPlatformCount(platformId)
        val tracker = Preferences.instance()
        val nowHour = AppContext.instance.truncateToHour(System.currentTimeMillis())
        tracker.putInt(String.format(platformCountFormat, platformId, nowHour), old + 1)
    }

    fun incrementSlotCount(platformId: Int, slot: String) {
        val old = getSlotCount(platformId, slot)
        val tracker = Preferences.instance()
        val nowHour = AppContext.instance.truncateToHour(System.currentTimeMillis())
        tracker.putInt(String.format(slotCountFormat, platformId, nowHour, slot), old + 1)
    }

    fun incrementTotalSlotCount(slot: Int) {
        val old = getTotalSlotCount(slot)
        val tracker = Preferences.instance()
        val nowHour = AppContext.instance.truncateToHour(System.currentTimeMillis())
        tracker.putInt(nowHour.toString() + slotKeyPrefix + slot, old + 1)
    }
}
