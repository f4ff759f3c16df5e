package CalleLin

import app.base.BaseListAdapter
import databinding.FunctionItemBinding
import app.util.setGone
import app.util.setVisible
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FunctionAdapter(context: Context, val clickListener: FunctionClickListener?) :
    BaseListAdapter<FunctionItem, FunctionItemBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): FunctionItemBinding {
        return FunctionItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: FunctionItemBinding, data: FunctionItem) {
        viewBinding.run {
            ivIcon.setImageResource(data.funcIconRes)
            if (data.funcAdornRes == 0) {
                ivAdorn.setGone()
            } else {
                ivAdorn.setVisible()
                ivAdorn.setImageResource(data.funcAdornRes)
            }
            tvTitle.setText(data.funcTitle)
            tvDesc.setText(data.funcDesc)
            cardView.setCardBackgroundColor(data.bgColor)
            rootLayout.setOnClickListener { onFunctionClicked(data, it) }
        }
    }

    private fun onFunctionClicked(data: FunctionItem, view: View) {
        clickListener?.onFunctionClick(data.funcAlias)
    }
}
