package app.ads2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The reward dialog's intro line: a title over a message, faded in when started. */
class IntroProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var title: CharSequence = ""
        set(value) {
            field = value
            text = "$value\n$message"
        }

    var message: CharSequence = ""
        set(value) {
            field = value
            text = "$title\n$value"
        }

    fun start() {
        alpha = 0f
        animate().alpha(1f).setDuration(300).start()
    }
}
