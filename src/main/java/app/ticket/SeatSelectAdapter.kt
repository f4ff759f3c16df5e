package app.ticket

import app.databinding.SeatSelectItemBinding
import app.base.BaseListAdapter
import app.text.StringDecoder
import app.train.SeatOption
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.w.mobile.ui.core.R

internal class SeatSelectAdapter(context: Context) : BaseListAdapter<SeatOption, SeatSelectItemBinding>(context) {
    var selectedValue: String = ""
    override fun bindItem(viewBinding: SeatSelectItemBinding, data: SeatOption) {
        with(viewBinding) {
            titleView.text = data.label
            subtitleView.text = data.value.substring(5)
            if (selectedValue == data.value) {
                itemContainer.background = context.resources.getDrawable(R.drawable.Ek94k7kkkE)
                titleView.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                subtitleView.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            } else {
                titleView.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                subtitleView.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                itemContainer.background = null
            }
        }
        viewBinding.itemContainer.setOnClickListener {
            dispatchClick(this, data, it)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): SeatSelectItemBinding {
        return SeatSelectItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    companion object {
        private fun dispatchClick(adapter: SeatSelectAdapter, data: SeatOption, v: View) {
            adapter.listItemClickListener?.accept(data)
        }
    }
}
