package androidx.core.timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The app's own countdown helpers (not AndroidX): counts from 0 to [end], one step every [period] [unit].
class Interval(val end: Long, private val period: Long, private val unit: TimeUnit) {
    var count = 0L
        private set
    private var running = false
    private val handler = Handler(Looper.getMainLooper())
    private val tickers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private val step = object : Runnable {
        override fun run() {
            count++
            tickers.forEach { it(count) }
            if (count >= end) {
                running = false
                finishers.forEach { it(count) }
            } else handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit) = apply { tickers += block }

    fun finish(block: Interval.(Long) -> Unit) = apply { finishers += block }

    fun start() = apply {
        handler.removeCallbacks(step)
        count = 0
        running = true
        handler.postDelayed(step, unit.toMillis(period))
    }

    fun pause() = handler.removeCallbacks(step)

    fun resume() {
        if (running) {
            handler.removeCallbacks(step)
            handler.postDelayed(step, unit.toMillis(period))
        }
    }
}

// Runs [block] once after [seconds], unless [owner] is destroyed first.
fun setTimeOut(owner: LifecycleOwner, seconds: Long, block: () -> Unit) =
    owner.lifecycleScope.launch {
        delay(seconds * 1000)
        block()
    }
