package androidx.core.timer

import android.os.CountDownTimer

interface OnTimerListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
    fun onCancel()
}

// A pausable countdown: start() runs on from where pause() left it.
class CountDownTimerImpl(millisInFuture: Long, private val interval: Long) {
    private var remaining = millisInFuture
    private var timer: CountDownTimer? = null
    private var listener: OnTimerListener? = null

    fun setOnTimerListener(listener: OnTimerListener) {
        this.listener = listener
    }

    fun start() {
        timer?.cancel()
        timer = object : CountDownTimer(remaining, interval) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished
                listener?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                remaining = 0
                listener?.onFinish()
            }
        }.start()
    }

    fun pause() {
        timer?.cancel()
        timer = null
    }

    fun release() {
        pause()
        listener?.onCancel()
        listener = null
    }
}
