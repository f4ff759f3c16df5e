package Edd3192Eddd

import android.os.SystemClock
import ad.config.AdConfig
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.Logger
import ad.gather.config.StrategyManager as StrategyLoader
import app.text.StringDecoder

class AdSlot {
    var state: Int = STATE_PENDING
    var response: AdConfig? = null
    private val lock = Any()
    private val pendingCallbacks: MutableList<SlotCallback> = ArrayList()
    val startTime = SystemClock.elapsedRealtime()

    companion object {
        const val STATE_PENDING = 0
        const val STATE_LOADED = 1
        const val STATE_FAILED = 2

        const val ERROR_UNKNOWN = 9999
    }

    public fun addCallback(slotStrategyCallback: SlotCallback) {
        synchronized(lock) {
            if (state == STATE_PENDING) {
                pendingCallbacks.add(slotStrategyCallback)
            } else {
                slotStrategyCallback.onLoaded(response)
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    constructor() {
        GlobalScope.launch(Dispatchers.IO) {
            Logger.tag(StringDecoder.decode("",
                ""))
                .d(StringDecoder.decode("",
                    ""))
            val startTime = SystemClock.elapsedRealtime()
            var adConfig: AdConfig? = StrategyLoader.instance.loadStrategy()
            synchronized(lock) {
                response = adConfig
                if (response != null) {
                    Logger.tag(StringDecoder.decode("",
                        ""))
                        .d(StringDecoder.decode("",
                            "") +
                                (SystemClock.elapsedRealtime() - startTime) +
                                StringDecoder.decode("",
                                    "") + response)
                    state = STATE_LOADED
                } else{
                    Logger.tag(StringDecoder.decode("",
                        ""))
                        .d(StringDecoder.decode("",
                            "") +
                                (SystemClock.elapsedRealtime() - startTime) +
                                StringDecoder.decode("",
                                    ""))
                    state = STATE_FAILED
                }
                for (p in pendingCallbacks) {
                    p.onLoaded(response)
                }
                pendingCallbacks.clear()
            }
        }
    }

}
