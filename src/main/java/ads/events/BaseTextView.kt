package ads.events

/** The text view the font views build on. */
typealias BaseTextView = androidx.appcompat.widget.AppCompatTextView
