package ads.events

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.b.w.mobile.ui.core.R
import app.text.StringDecoder

class AssetFontTextView : BaseTextView {
    constructor (context: Context) : this(context, null)

    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.Aaaa8aAa39)
        val fontName = ta.getString(R.styleable.Addd01ddA)
        typeface = if (fontName != null) Typeface.createFromAsset(context.assets, fontName) else {
            val romIndex = ta.getInt(R.styleable.Ab381bbb7bA, 0)
            when (romIndex) {
                1 -> Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))
                2 -> Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))
                3 -> Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))
                else -> Typeface.createFromAsset(context.assets, StringDecoder.decode("", ""))
            }
        }
        ta.recycle()
    }
}
