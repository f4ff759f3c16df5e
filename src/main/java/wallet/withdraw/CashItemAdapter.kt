package wallet.withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import databinding.CashItemBinding
import app.util.setGone
import app.util.setVisible
import app.log.Logger as DebugLogger

class CashItemAdapter(context: Context) : BaseListAdapter<CashItem, CashItemBinding>(context) {
    @JvmField
    var selectedIndex = -1

    fun setSelectedIndex(selectIndex: Int) {
        DebugLogger.d(StringDecoder.decode("", "") + selectIndex)
        if (selectedIndex != selectIndex) {
            val lastIndex = selectedIndex
            selectedIndex = selectIndex
            if (lastIndex >= 0) notifyItemChanged(lastIndex, 1)
            if (selectIndex >= 0) notifyItemChanged(selectIndex, 1)
        }
    }

    override fun bindItem(viewBinding: CashItemBinding, data: CashItem) {
        // Whole value without decimals when there is no remainder
        if (data.cashNum == 0) {
            viewBinding.valueText.text = StringDecoder.decode("", "")
        } else if (data.cashNum % 100 == 0) {
            viewBinding.valueText.text = "${data.cashNum / 100}"
        } else {
            viewBinding.valueText.text = "${data.cashNum / 100f}"
        }
        if (data.enable) {
            viewBinding.container.setVisible()
        } else {
            viewBinding.container.setGone()
        }
        if (selectedIndex == items.indexOf(data)) {
            viewBinding.checkImage.setImageResource(R.drawable.ic_item_checked)
        } else {
            viewBinding.checkImage.setImageResource(R.drawable.ic_item_unchecked)
        }
    }

    override fun bindPayload(viewBinding: CashItemBinding, data: CashItem, payloads: MutableList<Any>) {
        if (selectedIndex == items.indexOf(data)) {
            viewBinding.checkImage.setImageResource(R.drawable.ic_item_checked)
        } else {
            viewBinding.checkImage.setImageResource(R.drawable.ic_item_unchecked)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): CashItemBinding =
        CashItemBinding.inflate(LayoutInflater.from(context), parent, false)
}
