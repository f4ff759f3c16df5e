package widget

import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message

/**
 * Draws a rounded background and, while running, an expanding ripple circle in its center.
 */
class RippleAnimationDrawable(context: Context) : Drawable(), Animatable {
    @JvmField
    var fillPaint: Paint
    @JvmField
    val ripplePaint: Paint
    @JvmField
    var colorArray: IntArray? = null
    @JvmField
    var radius = 54f
    @JvmField
    var running: Boolean = false
    @JvmField
    val handler: Handler
    @JvmField
    var speed = 15f
    @JvmField
    var circleRadius = 15f
    @JvmField
    var gradientShader: Shader? = null
    private var gradientHeight = 0

    init {
        speed = context.resources.getDimension(R.dimen.ripple_speed)
        fillPaint = Paint()
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = Color.parseColor(StringDecoder.decode("", ""))
        ripplePaint = Paint()
        ripplePaint.isAntiAlias = true
        ripplePaint.style = Paint.Style.FILL
        ripplePaint.color = Color.parseColor(StringDecoder.decode("", ""))
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                invalidateSelf()
            }
        }
    }

    fun getColorArray(): IntArray? {
        return colorArray
    }

    fun setFillColor(bgColor: Int) {
        fillPaint.color = bgColor
    }

    fun setColors(bgColors: IntArray) {
        this.colorArray = bgColors
        gradientShader = null
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setColorArray(colorArray: IntArray?) {
        this.colorArray = colorArray
        gradientShader = null
    }

    fun setRippleColor(rippleColor: Int) {
        ripplePaint.color = rippleColor
    }

    fun setSpeed(speed: Int) {
        this.speed = speed.toFloat()
    }

    override fun draw(canvas: Canvas) {
        if (colorArray != null && (gradientShader == null || gradientHeight != canvas.height)) {
            gradientHeight = canvas.height
            gradientShader = LinearGradient(0f, 0f, 0f, canvas.height.toFloat(), colorArray!!, null, Shader.TileMode.CLAMP)
            fillPaint.shader = gradientShader
        }
        canvas.drawRoundRect(RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), radius, radius, fillPaint)

        if (running) {
            canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, circleRadius, ripplePaint)
            circleRadius = if (circleRadius > canvas.width / 2) speed else circleRadius + speed
            handler.sendEmptyMessageDelayed(0, 16)
        }
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
        invalidateSelf()
    }

    override fun isRunning(): Boolean {
        return running
    }
}
