package app.ticket

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import binding.ColoredItemBinding
import app.text.StringDecoder
import app.train.City as NamedEntry

class ColoredItemAdapter(context: Context) : BaseListAdapter<NamedEntry?, ColoredItemBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ColoredItemBinding {
        return ColoredItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ColoredItemBinding, data: NamedEntry?) {
        viewBinding.label.text = data?.name
        viewBinding.label.setTextColor(
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
        viewBinding.root.setOnClickListener {
            itemClickListener?.onValue(data)
        }
        // The second listener replaces the first one.
        viewBinding.root.setOnClickListener {
            itemClickListener?.onValue(data)
        }
    }
}
