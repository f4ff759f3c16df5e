package Edd3192Eddd

import app.text.StringDecoder
import app.log.Logger as DebugLogger

import android.os.SystemClock

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SlotManager private constructor() {
    companion object {
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SlotManager()
        }
        const val MAX_AGE_MILLIS = 12 * 60 * 60 * 1000L
        const val CHECK_INTERVAL_MILLIS = 30 * 60 * 1000L
    }

    private var slotState: AdSlot? = null

    // Periodically drops a slot state that is older than MAX_AGE_MILLIS.
    init {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                delay(CHECK_INTERVAL_MILLIS)
                while(true) {
                    val now = SystemClock.elapsedRealtime()
                    if(now - (slotState?.startTime ?: 0L) >= MAX_AGE_MILLIS) { slotState = null }
                    delay(CHECK_INTERVAL_MILLIS)
                }
            }
        }
    }

    fun findSlot(slotId: Int) = slotState?.response?.adList?.find {
        it?.slotId == slotId
    }

    fun requestSlot(slotStrategyCallback: SlotCallback) {
        if((slotState == null) || (slotState!!.state == 2)) {
            DebugLogger.instance
                .tag(StringDecoder.decode("",
                    ""))
                .log(StringDecoder.decode("",
                    ""))
            slotState = AdSlot().also {
                it.addCallback(slotStrategyCallback)
            }
        } else if(slotState!!.state == 1) {
            // A response is already available: hand it over directly.
            DebugLogger.instance
                .tag(StringDecoder.decode("",
                    ""))
                .log(StringDecoder.decode("",
                    ""))
            slotStrategyCallback.onLoaded(slotState!!.response)
        } else {
            DebugLogger.instance
                .tag(StringDecoder.decode("",
                    ""))
                .log(StringDecoder.decode("",
                    ""))
            slotState!!.addCallback(slotStrategyCallback)
        }
    }
}
