package app.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

// A screen's top bar: a title; tapping the bar leaves the screen.
class TitleBar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val titleView = TextView(context).also { addView(it) }

    fun load() = setOnClickListener { (context as? Activity)?.finish() }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
