/*
 * Makes ClickableSpans in a TextView respond to taps while keeping ScrollingMovementMethod's
 * scrolling, and reports each tap to one of two callbacks. A GestureDetector, created on the first
 * touch from the widget's context, sets scrolled when a gesture scrolls. ACTION_DOWN clears the
 * flag, and ACTION_UP treats the release as a click only while it is still false.
 */
package ads.events

import android.content.Context
import android.text.Spannable
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

class SpanClickMovementMethod(
    private val onSpanClick: () -> Unit,
    private val onOtherClick: () -> Unit): ScrollingMovementMethod() {

    private var downX = 0f

    private var downY = 0f

    private var scrolled = false

    private lateinit var gestureDetector: GestureDetector

    private lateinit var context: Context

    private val touchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // context and gestureDetector are assigned together, so checking context alone shows
        // whether both exist.
        if (!::context.isInitialized) {
            context = widget.context
            gestureDetector = GestureDetector(context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent?,
                        distanceX: Float,
                        distanceY: Float,
                    ): Boolean {
                        scrolled = true
                        return super.onScroll(e1, e2, distanceX, distanceY)
                    }
                })
        }

        // The superclass result is returned unchanged on every path, so the click callbacks do not
        // affect whether the event counts as handled.
        val handled = super.onTouchEvent(widget, buffer, event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                scrolled = false
                gestureDetector.onTouchEvent(event)
            }
            MotionEvent.ACTION_UP -> {
                // A release after scrolling is not treated as a click.
                if (!scrolled) {
                    var x: Int = event.x.toInt()
                    var y: Int = event.y.toInt()

                    // Converts view coordinates to layout coordinates: a tap at y 120 with top
                    // padding 20 and scrollY 300 maps to layout y 400.
                    x -= widget.totalPaddingLeft
                    y -= widget.totalPaddingTop
                    x += widget.scrollX
                    y += widget.scrollY

                    // With no layout yet, neither callback runs.
                    val layout = widget.layout ?: return handled
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())

                    val link: Array<ClickableSpan> =
                        buffer.getSpans(off, off, ClickableSpan::class.java)

                    // Only the first span covering the offset gets onClick, followed by
                    // onSpanClick; taps on plain text call onOtherClick.
                    if (link.isNotEmpty()) {
                        link[0].onClick(widget)
                        onSpanClick()
                    } else {
                        onOtherClick()
                    }
                }
            }
            else -> {
                // Moves and other actions are fed to the detector here so onScroll can set
                // scrolled before ACTION_UP; ACTION_UP itself is not passed to it.
                gestureDetector.onTouchEvent(event)
            }
        }
        return handled
    }
}
