/*
 * Draws one dashed straight line through the middle of the view, horizontal or vertical, using
 * dash lengths, stroke width and color read from XML attributes by the constructors. The Paint is
 * built lazily from the current fields, so those fields must be set before paint is first read.
 */
package ads.events

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.b.w.mobile.ui.core.R

class DashedLineView : View {

    var color = 0

    /**
     * Copies color, strokeWidth, dashOn and dashOff only on first access, so later changes to
     * those fields leave the paint as it was. With the XML defaults, dash and gap are both 5 px.
     */
    private val paintLazy: Lazy<Paint> = lazy {
        Paint().apply {
            isAntiAlias = true
            color = this@DashedLineView.color
            style = Paint.Style.STROKE
            strokeWidth = this@DashedLineView.strokeWidth.toFloat()
            pathEffect = DashPathEffect(floatArrayOf(
                dashOn.toFloat(),
                dashOff.toFloat()
            ),
                0f)
        }
    }

    val paint: Paint by paintLazy

    var dashOn = 0

    var dashOff = 0

    var strokeWidth = 0

    var orientation = 0

    var lineCount = 1

    var horizontalOrientation = 0

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        readAttributes(context, attrs)
    }

    /**
     * Without attrs, or if the styled attributes cannot be obtained, every field keeps its initial
     * value.
     */
    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val a =
            context?.obtainStyledAttributes(attrs, com.b.w.mobile.ui.core.R.styleable.AAggggg1483)
                ?: return
        dashOn = a.getDimensionPixelSize(R.styleable.AAn229nn8nn, 5)
        dashOff = a.getDimensionPixelSize(R.styleable.AAn2375nnnn, 5)
        strokeWidth = a.getDimensionPixelSize(R.styleable.AAttt339tt5, 3)
        color = a.getColor(R.styleable.AAz810zzzz8, Color.BLACK)
        // Defaulting to horizontalOrientation makes the line horizontal unless the attribute gives
        // another value.
        orientation = a.getInt(R.styleable.Aaa842aa5Aa, horizontalOrientation)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Any orientation other than horizontalOrientation draws vertically; for example, a
        // horizontal 200x40 view gets a line from (0,20) to (200,20).
        if (orientation == horizontalOrientation) { //Horizontal
            val y = height * (1f / 2f)
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        } else { //Vertical
            val x = width * (1f / 2f)
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }
}
