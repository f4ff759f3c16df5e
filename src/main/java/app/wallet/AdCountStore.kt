package app.wallet

import ads.session.AdClock as ServerClock
import app.storage.Preferences
import app.text.StringDecoder
import app.util.startOfHour
import kotlin.math.max

private const val STRING_KEY = "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"

object AdCountStore {

    private val adCountKeyPrefix =
        StringDecoder.decode("", STRING_KEY)

    fun getAdCount(): Int {
        val prefs = Preferences.prefs()
        return prefs.getInt("" + adCountKeyPrefix + startOfHour(ServerClock.serverTime), 0)
    }

    fun setAdCount(adViewCount: Int) {
        val prefs = Preferences.prefs()
        prefs.putInt("" + adCountKeyPrefix + startOfHour(ServerClock.serverTime), adViewCount)
    }

    fun incrementAdCount() {
        val prefs = Preferences.prefs()
        prefs.putInt("" + adCountKeyPrefix + startOfHour(ServerClock.serverTime), getAdCount() + 1)
    }

    fun consumeAdCount(consumeAdSize: Int) {
        val prefs = Preferences.prefs()
        prefs.putInt(
            "" + adCountKeyPrefix + startOfHour(ServerClock.serverTime),
            max(getAdCount() - consumeAdSize, 0)
        )
    }

}
