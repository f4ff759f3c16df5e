package ads.events

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 比例によってTextのサイズと色を変更することができるSpan
 */
open class ProportionalColorSpan(@JvmField val proportion: Float, @JvmField val color: Int) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.textSize *= proportion
        ds.color = color
        ds.isUnderlineText = false
    }

    override fun updateMeasureState(ds: TextPaint) {
        ds.textSize *= proportion
    }
}
