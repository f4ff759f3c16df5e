package app.address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.text.StringDecoder
import app.ui.binding3.ItemResultBinding

class TagListAdapter(context: Context):
        BaseListAdapter<ScenicSpot, ItemResultBinding>(context) {

    override fun bindItem(viewBinding: ItemResultBinding, data: ScenicSpot) {
        with(viewBinding) {
            nameView.text = data.name
            summaryView.text = data.summary
            provinceView.text = data.proName.toString()
            addressView.text = data.address
            if(data.opentime?.isEmpty() == true) {
                openTimeView.text = StringDecoder.decode("", "")
            }
            else {
                openTimeView.text = data.opentime
            }

        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int) =
        ItemResultBinding.inflate(LayoutInflater.from(context), parent, false)
}
