package app.address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.ui.binding3.ItemTagBinding

/** The search tab's info cards: a row shows the card's title; a tap hands the card to [listItemClickListener]. */
class SearchAdapter(context: Context) : BaseListAdapter<Card, ItemTagBinding>(context) {

    override fun bindItem(viewBinding: ItemTagBinding, data: Card) {
        viewBinding.title.text = data.title
        viewBinding.root.setOnClickListener { listItemClickListener?.onValue(data) }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemTagBinding =
        ItemTagBinding.inflate(LayoutInflater.from(context), parent, false)
}
