package app.ticket

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import binding.StringItemBinding

class StringItemAdapter(context: Context) : BaseListAdapter<String, StringItemBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): StringItemBinding {
        return StringItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: StringItemBinding, data: String) {
        viewBinding.text.text = data
        viewBinding.root.setOnClickListener {
            itemClickListener?.onValue(data)
        }
    }
}
