package app.tabbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/** A row of tabs, each showing its [Tab.customView]; tapping one selects it and tells the listeners. */
open class TabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab?)
        fun onTabUnselected(tab: Tab?)
        fun onTabReselected(tab: Tab?)
    }

    inner class Tab {
        val view = FrameLayout(context).apply { setOnClickListener { selectTab(this@Tab) } }
        var position = -1
            internal set
        var customView: View? = null
            set(value) {
                field = value
                view.removeAllViews()
                value?.let { view.addView(it, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER)) }
            }
    }

    private val tabs = mutableListOf<Tab>()
    private val listeners = mutableListOf<OnTabSelectedListener>()
    var selectedTab: Tab? = null
        private set

    init {
        orientation = HORIZONTAL
    }

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners += listener
    }

    fun newTab() = Tab()

    fun addTab(tab: Tab) {
        tab.position = tabs.size
        tabs += tab
        addView(tab.view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun getTabAt(index: Int) = tabs.getOrNull(index)

    fun removeAllTabs() {
        tabs.clear()
        removeAllViews()
        selectedTab = null
    }

    fun selectTab(tab: Tab?) {
        val old = selectedTab
        if (old === tab) {
            listeners.toList().forEach { it.onTabReselected(tab) }
            return
        }
        selectedTab = tab
        if (old != null) listeners.toList().forEach { it.onTabUnselected(old) }
        if (tab != null) listeners.toList().forEach { it.onTabSelected(tab) }
    }
}
