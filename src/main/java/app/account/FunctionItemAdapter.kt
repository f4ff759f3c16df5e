package app.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.databinding.ItemMenuBinding

class FunctionItemAdapter(context: Context, private val listener: CodeCallback? = null) :
    BaseListAdapter<MenuItem, ItemMenuBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemMenuBinding {
        return ItemMenuBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemMenuBinding, data: MenuItem) = with(viewBinding) {
        ivIcon.setImageResource(data.iconRes)
        tvTitle.setText(data.title)
        itemContainer.setOnClickListener { onItemClick(data, it) }
    }

    fun onItemClick(item: MenuItem, view: View) {
        listener?.onFunctionCode(item.code)
    }
}
