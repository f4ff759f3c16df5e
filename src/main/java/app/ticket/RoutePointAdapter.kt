package app.ticket

import app.util.setInvisible
import app.util.setVisible
import app.databinding.RoutePointBinding
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.text.StringDecoder
import app.train.TrainSchedule
import com.b.w.mobile.ui.ui_train.R

class RoutePointAdapter(context: Context) : BaseListAdapter<TrainSchedule, RoutePointBinding>(context) {

    override fun bindItem(viewBinding: RoutePointBinding, data: TrainSchedule) {
        val index = items.indexOf(data)
        viewBinding.stationNameText.text = data.stationName
        viewBinding.startTimeText.text = data.startTime
            ?: StringDecoder.decode("", "")
        viewBinding.arriveTimeText.text = data.arriveTime
            ?: StringDecoder.decode("", "")

        viewBinding.runningTimeText.text = data.runningTime
            ?: StringDecoder.decode("", "")
        viewBinding.upperLine.setVisible()
        viewBinding.lowerLine.setVisible()
        when (index) {
            0 -> {
                setPointStyle(viewBinding, R.drawable.pointEnd, context.resources.getColor(R.color.colorOne))
                viewBinding.upperLine.setInvisible()
            }

            items.size - 1 -> {
                setPointStyle(viewBinding, R.drawable.pointEnd, context.resources.getColor(R.color.colorOne))
                viewBinding.lowerLine.setInvisible()
            }

            else -> {
                setPointStyle(
                    viewBinding,
                    R.drawable.pointMid,
                    Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                )
            }
        }
    }

    fun setPointStyle(viewBinding: RoutePointBinding, pointDrawableRes: Int, textColor: Int) {
        viewBinding.pointView.setBackgroundResource(pointDrawableRes)
        viewBinding.stationNameText.setTextColor(textColor)
        viewBinding.startTimeText.setTextColor(textColor)
        viewBinding.arriveTimeText.setTextColor(textColor)
        viewBinding.runningTimeText.setTextColor(textColor)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): RoutePointBinding {
        return RoutePointBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }
}
