package app.address

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FunctionPagerAdapter(
    activity: BaseTabActivity // 接收 Activity 引用
) : FragmentStateAdapter(activity) {
    var items: List<TabItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        return items[position].fragment
    }
}
