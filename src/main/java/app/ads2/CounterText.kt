package app.ads2

import android.widget.TextView

/** The reward counter's setter: [animate] asks for rolling digits; a plain text view just shows [text]. */
fun TextView.setText(text: String, animate: Boolean) {
    this.text = text
}
