package ads.events

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton
import app.text.StringDecoder

class PulseButton : AppCompatButton {

    private var pulseSet: AnimatorSet? = null
    private var secondPulseSet: AnimatorSet? = null
    private var useStyle2 = false
    private var restartPending = false
    private var zoomInterval = 2500L

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    fun setUseStyle2(useStyle2: Boolean) {
        this.useStyle2 = useStyle2
    }

    fun setZoomInterval(zoomInterval: Long) {
        this.zoomInterval = zoomInterval
    }

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            startPulse()
        }
    }

    fun startPulse() {
        if (pulseSet == null) {
            if (useStyle2) {
                val animatorX: Animator = ObjectAnimator.ofFloat(
                    this,
                    StringDecoder.decode("", ""),
                    1f,
                    1.1f,
                    0.97f,
                    1.02f,
                    1f
                )
                val animatorY: Animator = ObjectAnimator.ofFloat(
                    this,
                    StringDecoder.decode("", ""),
                    1f,
                    1.1f,
                    0.97f,
                    1.02f,
                    1f
                )
                animatorX.interpolator = LinearInterpolator()
                animatorY.interpolator = LinearInterpolator()
                pulseSet = AnimatorSet()
                pulseSet!!.playTogether(animatorX, animatorY)
                pulseSet!!.duration = 500
                pulseSet!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (secondPulseSet == null) {
                            val animatorX2: Animator =
                                ObjectAnimator.ofFloat(
                                    this@PulseButton,
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ),
                                    1f,
                                    1.08f,
                                    0.97f,
                                    1.025f,
                                    1f
                                )
                            val animatorY2: Animator =
                                ObjectAnimator.ofFloat(
                                    this@PulseButton,
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    ),
                                    1f,
                                    1.08f,
                                    0.97f,
                                    1.025f,
                                    1f
                                )
                            animatorX2.interpolator = LinearInterpolator()
                            animatorY2.interpolator = LinearInterpolator()
                            secondPulseSet = AnimatorSet()
                            secondPulseSet!!.playTogether(animatorX2, animatorY2)
                            secondPulseSet!!.duration = 600
                        }
                        // First end replays the first pulse, the next end follows with the second pulse
                        if (restartPending) {
                            restartPending = false
                            handler.postDelayed({ secondPulseSet!!.start() }, 200)
                        } else {
                            handler.postDelayed({ pulseSet!!.start() }, 150)
                            restartPending = true
                        }
                    }
                })
            } else {
                val animatorX: ValueAnimator = ObjectAnimator.ofFloat(
                    this,
                    StringDecoder.decode("", ""), 1f,
                    1.15f,
                    1f
                )
                val animatorY: ValueAnimator = ObjectAnimator.ofFloat(
                    this,
                    StringDecoder.decode("", ""), 1f,
                    1.15f,
                    1f
                )
                animatorX.repeatCount = 1
                animatorY.repeatCount = 1
                pulseSet = AnimatorSet()
                pulseSet!!.interpolator = LinearInterpolator()
                pulseSet!!.playTogether(animatorX, animatorY)
                pulseSet!!.duration = 1000
            }
        }
        if (pulseSet!!.isStarted) {
            return
        }
        pulseSet!!.start()
        handler.sendEmptyMessageDelayed(0, (if (useStyle2) 1450 else 2000) + zoomInterval)
    }

    fun stopPulse() {
        handler.removeMessages(0)
        if (pulseSet != null && pulseSet!!.isStarted) {
            pulseSet!!.cancel()
        }
        handler.removeCallbacksAndMessages(null)
    }
}
