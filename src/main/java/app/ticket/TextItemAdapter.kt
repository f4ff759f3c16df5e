package app.ticket

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.ui.binding3.TextItemBinding
import app.train.City as NamedEntry

class TextItemAdapter(context: Context) : BaseListAdapter<NamedEntry?, TextItemBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): TextItemBinding {
        return TextItemBinding.inflateAndAttach(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: TextItemBinding, data: NamedEntry?) {
        viewBinding.text.text = data?.name
        viewBinding.root.setOnClickListener {
            itemClickListener?.onValue(data)
        }
    }
}
