package ads.events

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The splash screen's loading bar: a horizontal, indeterminate progress bar. */
class StripeProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    init {
        isIndeterminate = true
    }
}
