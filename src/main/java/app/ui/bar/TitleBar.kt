package app.ui.bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.util.StatusBarUtils

/** A screen's title bar: one centred title line. The screens call it under several names to show it. */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val titleView = TextView(context).also { addView(it, LayoutParams(-2, -2, Gravity.CENTER)) }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun initialize() = show()
    fun setup() = show()
    fun setupTitle() = show()
    fun show() {
        visibility = VISIBLE
    }
}

/** A bar as tall as the system status bar, to sit under it. */
class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun refresh() {
        layoutParams?.height = StatusBarUtils.getStatusBarHeight(context)
        requestLayout()
    }
}
