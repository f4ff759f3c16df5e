/*
 * Shrinks each line of the view to its glyphs: every setText call wraps the text in a
 * SpannableStringBuilder carrying a LineHeightSpan, whose chooseHeight trims the font ascent and
 * descent toward the larger of textSize and the glyph bounds height. Font padding is turned off so
 * the trimmed lines are not padded back out.
 */
package ads.events

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class TightLineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {


    init {
        includeFontPadding = false
    }

    /**
     * Returns null for null text, otherwise a copy with one span over its whole length.
     */
    fun adjustLineHeight(text: CharSequence?): SpannableStringBuilder? {
        if (text == null) return null
        val spannable = SpannableStringBuilder(text)
        //添加LineHeightSpan去调整TextView的上下间距
        spannable.setSpan(object : LineHeightSpan {
            override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
                //获取修改前的行高
                val lastHeight = fm.descent - fm.ascent
                //获取行内文字的实际bounds
                val bounds = Rect()
                paint.getTextBounds(text.toString(), 0, text.length, bounds)
                val boundsHeight = bounds.bottom - bounds.top
                //设置行高
                val newHeight = max(textSize.toInt(), boundsHeight)
                val moveDown = abs(fm.ascent - bounds.top)
                val remainHeight = fm.descent - bounds.bottom
                val tightEdgeSpace = min(moveDown,remainHeight)
                // Trim evenly when half the excess fits in the smaller gap between font metrics
                // and glyph bounds; e.g. ascent -40, descent 10, bounds -30..2, textSize 36:
                // excess 14, half 7 < min(10, 8), so ascent -33, descent 3.
                if((lastHeight-newHeight)/2<tightEdgeSpace){
                    fm.ascent = fm.ascent+(lastHeight-newHeight)/2
                    fm.descent = fm.descent-(lastHeight-newHeight)/2
                }else{
                    // Otherwise pin the side with less spare room to the glyph edge and extend the
                    // other by newHeight.
                    if(moveDown<remainHeight){
                        fm.ascent = bounds.top
                        fm.descent = fm.ascent + newHeight
                    }else{
                        fm.descent = bounds.bottom
                        fm.ascent = fm.descent - newHeight
                    }
                }
            }
        }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(adjustLineHeight(text), type)
    }
}
