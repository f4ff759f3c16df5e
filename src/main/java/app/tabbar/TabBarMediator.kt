package app.tabbar

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps a [TabBar] in step with a [ViewPager2]: one tab per page (set up by [configure]), a page change
 * selects its tab and a selected tab shows its page. With [autoRefresh] the tabs follow adapter changes.
 */
class TabBarMediator(
    private val tabBar: TabBar,
    private val viewPager: ViewPager2,
    private val autoRefresh: Boolean,
    private val smoothScroll: Boolean,
    private val configure: (TabBar.Tab, Int) -> Unit
) {
    fun attach() {
        val adapter = checkNotNull(viewPager.adapter) { "TabBarMediator attached before ViewPager2 has an adapter" }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabBar.getTabAt(position)?.let { if (tabBar.selectedTab !== it) tabBar.selectTab(it) }
            }
        })
        tabBar.addOnTabSelectedListener(object : TabBar.OnTabSelectedListener {
            override fun onTabSelected(tab: TabBar.Tab?) {
                tab?.let { if (viewPager.currentItem != it.position) viewPager.setCurrentItem(it.position, smoothScroll) }
            }
            override fun onTabUnselected(tab: TabBar.Tab?) {}
            override fun onTabReselected(tab: TabBar.Tab?) {}
        })
        if (autoRefresh) {
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = populate()
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populate()
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populate()
            })
        }
        populate()
    }

    private fun populate() {
        tabBar.removeAllTabs()
        val count = viewPager.adapter?.itemCount ?: 0
        for (i in 0 until count) {
            val tab = tabBar.newTab()
            configure(tab, i)
            tabBar.addTab(tab)
        }
        if (count > 0) tabBar.selectTab(tabBar.getTabAt(viewPager.currentItem.coerceIn(0, count - 1)))
    }
}
