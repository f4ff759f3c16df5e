package app.ticket

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.address.Station
import app.base.BaseListAdapter
import app.ticket.databinding.ItemBinding

class IndexedItemAdapter(context: Context) : BaseListAdapter<Station, ItemBinding>(context) {

    override fun bindItem(viewBinding: ItemBinding, data: Station) {
        viewBinding.indexText.text = (items.indexOf(data) + 1).toString()
        viewBinding.nameText.text = data.name
        viewBinding.addressText.text = data.address
        viewBinding.root.setOnClickListener {
            itemClickListener?.onItemClick(data)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemBinding {
        return ItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }
}
