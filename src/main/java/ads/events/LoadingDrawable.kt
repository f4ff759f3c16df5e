package ads.events

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/** A button background by [mode] (1 normal, 2 pressed, 3 disabled) that shows a turning arc while loading. */
class LoadingDrawable : Drawable(), Animatable {
    var mode = 1
        set(value) {
            field = value
            invalidateSelf()
        }
    private var running = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        paint.style = Paint.Style.FILL
        paint.color = when (mode) { 2 -> Color.rgb(0xE0, 0x40, 0x30); 3 -> Color.LTGRAY; else -> Color.rgb(0xFF, 0x55, 0x40) }
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint)
        if (running) {
            val size = rect.height() / 2
            val left = rect.left + size / 2
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = size / 6
            paint.color = Color.WHITE
            val angle = (SystemClock.uptimeMillis() % 1000) * 360f / 1000
            canvas.drawArc(left, rect.centerY() - size / 2, left + size, rect.centerY() + size / 2, angle, 270f, false, paint)
            invalidateSelf()
        }
    }

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
        invalidateSelf()
    }

    override fun isRunning() = running
    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
