package app.wallet

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.databinding.CoinItemBinding
import app.util.setVisible
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import java.text.DecimalFormat

/**
 * 钱包金额选项列表，点击时记录选中项并通知监听器
 */
class CoinListAdapter(context: Context, private val onWalletV2ListClickListener: WithdrawItemListener?) :
    BaseListAdapter<WithdrawItem, CoinItemBinding>(context) {
    var selectedIndex = 0

    override fun bindItem(viewBinding: CoinItemBinding, data: WithdrawItem) {
        val gold = data.cash
        if (selectedIndex == items.indexOf(data)) {
            viewBinding.container.setBackgroundResource(R.drawable.bg_withdraw_item_selected)
            viewBinding.statusText.setTextColor(context.resources.getColor(R.color.withdraw_item_selected_text))
            viewBinding.statusText.background = context.resources.getDrawable(R.drawable.bg_withdraw_status_selected)
        } else {
            viewBinding.container.setBackgroundResource(R.drawable.bg_withdraw_item_normal)
            viewBinding.statusText.setTextColor(Color.parseColor(StringDecoder.decode("",
                "")))
            viewBinding.statusText.background = context.resources.getDrawable(R.drawable.bg_withdraw_status_normal)
        }

        if (data.huge) {
            viewBinding.statusText.setVisible()
            viewBinding.statusText.text = StringDecoder.decode("",
                "")
        } else if (data.mirage) {
            viewBinding.statusText.setVisible()
            viewBinding.statusText.text = StringDecoder.decode("",
                "")
        } else if (data.novice || data.fakeNovice) {
            viewBinding.statusText.setVisible()
            if (gold > 30) {
                viewBinding.statusText.text = StringDecoder.decode("",
                    "")
            } else {
                viewBinding.statusText.text = StringDecoder.decode("",
                    "")
            }
        } else {
            viewBinding.statusText.setVisible()
            viewBinding.statusText.text = StringDecoder.decode("",
                "")
        }

        if (gold > 30) {
            viewBinding.valueText.text = DecimalFormat(StringDecoder.decode("",
                "")).format(gold / 100f)
        } else {
            viewBinding.valueText.text = (gold / 100f).toString()
        }
        viewBinding.container.setOnClickListener {
            selectedIndex = items.indexOf(data)
            onWalletV2ListClickListener?.onItemSelected(data)
        }
    }

    fun getSelectedIndexValue(): Int {
        return selectedIndex
    }

    fun setSelectedIndexValue(index: Int) {
        selectedIndex = index
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): CoinItemBinding {
        return CoinItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
