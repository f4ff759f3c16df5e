package app.address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.train.TagUiModel
import app.ui.binding3.ItemTagBinding

class TagItemAdapter(context: Context) : BaseListAdapter<TagUiModel, ItemTagBinding>(context) {
    override fun bindItem(itemBinding: ItemTagBinding, data: TagUiModel) {
        itemBinding.title.text = data.name
        itemBinding.description.text = data.id
    }

    override fun createBinding(parent: ViewGroup, viewType: Int) = ItemTagBinding.inflate(
        LayoutInflater.from(context), parent, false
    )
}
