package app.ads2

import android.graphics.drawable.Animatable
import android.widget.ImageView
import android.widget.TextView

/** The reward counter's setter: [animate] asks for rolling digits; a plain text view just shows [text]. */
fun TextView.setText(text: String, animate: Boolean) {
    this.text = text
}

/** Plays the image's animation, when its drawable has one. */
fun ImageView.playAnimation() {
    (drawable as? Animatable)?.start()
}
