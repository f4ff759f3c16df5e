package app.ticket

import app.util.setGone
import app.util.setVisible
import app.databinding.ItemTicketBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.text.StringDecoder
import app.train.FlightOffer

class TicketAdapter(context: Context) : BaseListAdapter<FlightOffer, ItemTicketBinding>(context) {

    private var collectListener: CollectListener? = null

    override fun bindItem(viewBinding: ItemTicketBinding, data: FlightOffer) {
        viewBinding.tvDepartureTime.text = data.departureTime
        viewBinding.tvDepartureName.text = data.departureName
        viewBinding.tvArrivalTime.text = data.arrivalTime
        viewBinding.tvArrivalName.text = data.arrivalName
        viewBinding.tvTicketPrice.text = String.format(
            StringDecoder.decode("", ""),
            data.ticketPrice
        )
        viewBinding.tvFlightInfo.text = "${data.airlineName}${data.flightNo} ${data.departureDate}"
        if (data.price == 0) {
            viewBinding.layoutPrice.setGone()
        } else {
            viewBinding.layoutPrice.setVisible()
            viewBinding.tvPrice.text = data.price.toString()
            viewBinding.tvPriceRatio.text = String.format(
                StringDecoder.decode("", ""),
                data.price / data.ticketPrice
            )
        }
        viewBinding.layoutTicket.setOnClickListener {
            listItemClickListener?.onValue(data)
        }
        viewBinding.layoutTicket.setOnLongClickListener {
            collectListener?.onCollect(data.flightNo)
            true
        }
    }

    fun setCollectListener(iTicketCollect: CollectListener) {
        collectListener = iTicketCollect
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemTicketBinding {
        return ItemTicketBinding.inflate(LayoutInflater.from(context), parent, false)
    }


    interface CollectListener {
        fun onCollect(no: String)
    }
}
