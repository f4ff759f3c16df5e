package app.ticket

import app.databinding.SeatSummaryBinding
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.text.StringDecoder
import app.train.SeatInfo

class SeatSummaryAdapter(context: Context) : BaseListAdapter<SeatInfo, SeatSummaryBinding>(context) {

    override fun bindItem(viewBinding: SeatSummaryBinding, data: SeatInfo) {
        viewBinding.seatTypeText.text =
            data.seatType + StringDecoder.decode("", "")
        
        when (data.seatCount) {
            StringDecoder.decode("", "") -> {
                viewBinding.countText.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                )

            }

            StringDecoder.decode("", "") -> {
                viewBinding.countText.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                )

            }

            else -> {
                viewBinding.countText.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                )


            }
        }
        viewBinding.countText.text =
            if (data.seatCount == StringDecoder.decode("", ""))
                StringDecoder.decode("", "")
            else data.seatCount.orEmpty()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): SeatSummaryBinding {
        return SeatSummaryBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }
}
