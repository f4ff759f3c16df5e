package app.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import com.b.w.mobile.ui.core.R
import databinding.ItemWalletBinding
import app.util.gone
import app.util.visible
import app.text.StringDecoder

class WalletListAdapter(context: Context, private val onWalletV2ListClickListener: WithdrawItemListener?) :
    BaseListAdapter<WithdrawItem, ItemWalletBinding>(context) {

    var selectedPosition = 0

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemWalletBinding {
        return ItemWalletBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemWalletBinding, data: WithdrawItem) {
        if (selectedPosition == items.indexOf(data)) {
            viewBinding.container.setBackgroundResource(R.drawable.bg_wallet_item_selected)
            viewBinding.valueText.setTextColor(context.resources.getColor(R.color.wallet_item_text_selected))
            viewBinding.unitText.setTextColor(context.resources.getColor(R.color.wallet_item_text_selected))
        } else {
            viewBinding.container.setBackgroundResource(R.drawable.bg_wallet_item_normal)
            viewBinding.valueText.setTextColor(context.resources.getColor(R.color.wallet_item_text_normal))
            viewBinding.unitText.setTextColor(context.resources.getColor(R.color.wallet_item_text_normal))
        }
        
        val money = if (data.huge) {
            viewBinding.labelText.gone()
            data.cash
        } else if (data.mirage) {
            viewBinding.labelText.visible()
            viewBinding.labelText.text = StringDecoder.decode("", "")
            data.cash
        } else if (data.novice || data.fakeNovice) {
            viewBinding.labelText.visible()
            viewBinding.labelText.text = StringDecoder.decode("", "")
            100
        } else {
            viewBinding.labelText.visible()
            viewBinding.labelText.text = StringDecoder.decode("", "")
            100
        }
        // Amounts are kept in hundredths; whole values are shown without a fraction
        viewBinding.valueText.text = if (money % 100 == 0) {
            (money / 100).toString()
        } else {
            val moneyF = money / 100f
            moneyF.toString()
        }
        viewBinding.container.setOnClickListener { 
            selectedPosition = items.indexOf(data)
            onWalletV2ListClickListener?.onItemSelected(data)
        }
    }

}
