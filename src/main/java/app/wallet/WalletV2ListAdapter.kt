package app.wallet

import app.ads.AdConfig
import app.base.BaseListAdapter
import app.wallet.databinding.WalletItemViewBinding
import app.util.gone
import app.util.visible
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class WalletV2ListAdapter(
    context: Context,
    val clickListener: WithdrawItemListener?
): BaseListAdapter<WithdrawItem, WalletItemViewBinding>(context) {

    var selectedPosition: Int = if(AdConfig.isAdEnabled()) 0 else -1

    override fun createBinding(parent: ViewGroup, viewType: Int): WalletItemViewBinding {
        return WalletItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: WalletItemViewBinding, data: WithdrawItem) {
        viewBinding.container.setBackgroundResource(
            if(selectedPosition == items.indexOf(data)) R.drawable.bg_selected else R.drawable.bg_unselected
        )

        val money = when {
            data.huge -> {
                viewBinding.label.gone()
                data.cash
            }
            data.mirage -> {
                viewBinding.label.gone()
                data.cash
            }
            data.novice || data.fakeNovice -> {
                viewBinding.label.visible()
                viewBinding.label.text = StringDecoder.decode("", "")
                100
            }
            else -> {
                viewBinding.label.gone()
                100
            }
        }

        if (money%100 == 0) {
            viewBinding.amount.text = "${money/100}"
        } else {
            viewBinding.amount.text = "${money/100f}"
        }

        viewBinding.container.setOnClickListener {
            selectedPosition = items.indexOf(data)
            clickListener?.onItemSelected(data)
        }
    }


}
