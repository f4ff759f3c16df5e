package app.ticket

import app.databinding.SeatItemBinding
import app.util.setGone
import app.util.setVisible
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.base.ConfigManager
import app.text.StringDecoder
import app.train.SeatInfo
import com.b.w.mobile.ui.ui_train.R

class SeatListAdapter(context: Context) : BaseListAdapter<SeatInfo, SeatItemBinding>(context) {

    @JvmField
    var selectListener: SelectListener? = null

    interface SelectListener {

        fun onSelect(data: SeatInfo)
    }


    override fun bindItem(viewBinding: SeatItemBinding, data: SeatInfo) {
        if (ConfigManager.getConfig()?.trainSwitch == 0) {
            viewBinding.statusView.setGone()
        } else if (ConfigManager.getConfig()?.trainSwitch == 1) {
            viewBinding.countText.gravity = Gravity.CENTER
            viewBinding.statusView.setVisible()
        }

        viewBinding.priceText.text = "￥${data.seatPrice}"
        viewBinding.typeText.text = data.seatType

        when (data.seatCount) {
            StringDecoder.decode("", "") -> {
                viewBinding.countText.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                )
                viewBinding.seatIcon.setImageResource(R.drawable.image57)

            }

            StringDecoder.decode("", "") -> {
                viewBinding.countText.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                )
                viewBinding.seatIcon.setImageResource(R.drawable.image56)
            }

            else -> {
                viewBinding.countText.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                )

                viewBinding.seatIcon.setImageResource(R.drawable.image57)
            }
        }

        viewBinding.countText.text =
            if (data.seatCount == StringDecoder.decode("", ""))
                StringDecoder.decode("", "")
            else data.seatCount
        viewBinding.bookButton.setOnClickListener {
            notifyBook(data, it)
        }
        viewBinding.seatIcon.setOnClickListener {
            notifySelect(data, it)
        }
    }

    private fun notifyBook(seatInfo: SeatInfo, view: View) {
        listItemClickListener?.onItemClick(seatInfo)
    }

    private fun notifySelect(seatInfo: SeatInfo, view: View) {
        selectListener?.onSelect(seatInfo)
    }

    fun setSelectListener(bookingListener: SelectListener) {
        selectListener = bookingListener
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): SeatItemBinding {
        return SeatItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }
}
