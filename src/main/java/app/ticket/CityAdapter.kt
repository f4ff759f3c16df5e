package app.ticket

import app.base.BaseListAdapter
import app.train.TrainTicket
import app.databinding.CityItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class CityAdapter(context: Context) : BaseListAdapter<TrainTicket, CityItemBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): CityItemBinding {
        return CityItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: CityItemBinding, data: TrainTicket) {
        viewBinding.stationTrainCodeView.text = data.stationTrainCode
        viewBinding.fromStationView.text = data.fromStation
        viewBinding.toStationView.text = data.toStation
        viewBinding.totalNumView.text = data.totalNum
    }
}
