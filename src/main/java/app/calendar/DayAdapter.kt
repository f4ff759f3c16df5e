package app.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import app.base.BaseListAdapter
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import app.databinding.ItemDayBinding

class DayAdapter(context: Context) : BaseListAdapter<Day, ItemDayBinding>(context) {

    var dayClickListener: (Day) -> Unit = {}

    override fun bindItem(viewBinding: ItemDayBinding, data: Day) {
        viewBinding.dayContainer.setOnClickListener {
            dayClickListener.invoke(data)
        }
        viewBinding.dayText.setOnClickListener {
            dayClickListener.invoke(data)
        }
        viewBinding.dayContainer.alpha =
            if (data.state == 0) 1f else .5f
        when (data.state) {
            1 -> {
                viewBinding.dayContainer.alpha = 1f
                viewBinding.dayText.text = StringDecoder.decode(
                    "",
                    ""
                )
                viewBinding.dayText.background =
                    AppCompatResources.getDrawable(context, R.drawable.AkkAk454kk0)
            }

            0 -> {
                viewBinding.dayContainer.alpha = 1f
                viewBinding.dayText.text = data.day
                viewBinding.dayText.background = null
            }

            2 -> {
                viewBinding.dayContainer.alpha = .5f
                viewBinding.dayText.text = StringDecoder.decode(
                    "",
                    ""
                )
                viewBinding.dayText.background = null
            }
        }
    }


    fun markDayDisabled(day: Day) {
        val index = items.indexOf(day)
        day.state = 2
        notifyItemChanged(index)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemDayBinding =
        ItemDayBinding.inflate(LayoutInflater.from(context), parent, false)
}
