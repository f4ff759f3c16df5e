/*
 * Lets the user drag an image inside its parent, clamped to the parent's bounds, and on release
 * animates it over 500 ms to the left or right edge. ACTION_DOWN records the start point and
 * parent size, ACTION_MOVE moves and clamps the view, and ACTION_UP calls snapToEdge. The dragging
 * flag, read by isAtEdge, decides whether touches are consumed here or passed to the ImageView.
 */
package ads.events

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.text.StringDecoder
import kotlin.math.sqrt

class EdgeSnapImageView : AppCompatImageView {
    private var parentHeight = 0
    private var parentWidth = 0
    private var dragging = false
    private var lastRawX = 0
    private var lastRawY = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
    }

    /**
     * Compares x exactly with 0 and with parentWidth - width, which are the values the clamp and
     * both snap animations end on. Only a new ACTION_DOWN or a zero-length move resets dragging,
     * so after a drag this returns false until the next touch.
     */
    fun isAtEdge(): Boolean {
        return !dragging && (x == 0f || x == (parentWidth - this.width).toFloat())
    }

    fun snapToEdge(rawX: Int) {
        // With parentWidth 1080, a rawX of 600 is at least 540, so a 200 px wide view at x 300
        // moves by 1080 - 200 - 300 = 580 and ends at x 880.
        if (rawX >= parentWidth / 2) {
            this.animate().setInterpolator(DecelerateInterpolator()).setDuration(500)
                .xBy((parentWidth - this.width - this.x)).start()
        } else {
            // Animates the property named by the decoded string from the current x to 0.
            val oa = ObjectAnimator.ofFloat(this,
                StringDecoder.decode("HQ==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"),
                this.x, 0f)
            oa.interpolator = DecelerateInterpolator()
            oa.duration = 500
            oa.start()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event != null) {
            val rawX = event.rawX.toInt()
            val rawY = event.rawY.toInt()

            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                    dragging = false
                    // Stops the parent from intercepting the rest of the gesture, so a scrolling
                    // container cannot take over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true)

                    lastRawX = rawX
                    lastRawY = rawY
                    parent?.let {
                        parentHeight = (it as ViewGroup).height
                        parentWidth = it.width
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // A drag needs a parent measured at ACTION_DOWN; if the parent had zero size,
                    // the view never moves.
                    dragging = parentHeight > 0.2f && parentWidth > 0.2f
                    if (dragging) {
                        val dx = rawX - lastRawX

                        val dy = rawY - lastRawY
                        // Distance is truncated, but any nonzero integer step gives at least 1, so
                        // only a repeat of the last point clears dragging; dx 3 and dy 4 give 5.
                        val distance = sqrt((dy * dy + dx * dx).toDouble()).toInt()
                        if (distance == 0) {
                            dragging = false
                        }
                        if (dragging) {
                            var newX = (this.x + dx)
                            var newY = (this.y + dy)
                            if (newX < 0) {
                                newX = 0f
                            } else if (newX > parentWidth - this.width) {
                                newX = (parentWidth - this.width).toFloat()
                            }
                            // The vertical clamp tests newY, so a move cannot carry the view past
                            // the top or bottom edge.
                            if (newY < 0) {
                                newY = 0f
                            } else if (newY + this.height > parentHeight) {
                                newY = (parentHeight - this.height).toFloat()
                            }
                            this.x = newX
                            this.y = newY
                            // The reference point advances only after a move is applied, so each
                            // delta is measured from the last position used.
                            lastRawX = rawX
                            lastRawY = rawY
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (!isAtEdge()) {
                        isPressed = false
                        snapToEdge(rawX)
                    }
                }
            }
        }

        // At an edge the ImageView's own handling runs, so clicks still work; otherwise the event
        // is consumed.
        return if (isAtEdge()) {
            super.onTouchEvent(event)
        } else {
            true
        }

    }
}
