package app.reward

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.databinding.ItemDayBinding

/** The seven sign-in days of the reward popup; the days up to the selected one show as signed. */
class DayAdapter(context: Context) : BaseListAdapter<Int, ItemDayBinding>(context) {
    private var selectedDay = 0

    init {
        submitList((1..7).toList())
    }

    fun setSelectedDay(day: Int) {
        selectedDay = day
        notifyDataSetChanged()
    }

    override fun bindItem(viewBinding: ItemDayBinding, data: Int) {
        viewBinding.dayText.text = data.toString()
        viewBinding.dayContainer.alpha = if (data <= selectedDay) .5f else 1f
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemDayBinding =
        ItemDayBinding.inflate(LayoutInflater.from(context), parent, false)
}
