package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.train.WeekDate
import databinding.ItemBinding

/** The ticket list's strip of days (weekday and date); the day whose date is the selected value is marked. */
class DateAdapter(context: Context) : BaseListAdapter<WeekDate, ItemBinding>(context) {
    private var selectedValue: String? = null

    fun setSelectedValue(value: String) {
        selectedValue = value
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemBinding =
        ItemBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: ItemBinding, data: WeekDate) {
        viewBinding.title.text = data.week + "\n" + data.date
        viewBinding.root.isSelected = data.date == selectedValue
        viewBinding.root.setOnClickListener { listItemClickListener?.onValue(data) }
    }
}
