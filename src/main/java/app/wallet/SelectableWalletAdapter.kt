package app.wallet

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.databinding.WalletV2ItemBinding
import app.text.StringDecoder
import app.util.setGone
import app.util.setVisible
import com.b.w.mobile.ui.core.R

private const val STRING_KEY = "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"

class SelectableWalletAdapter(
    context: Context,
    private val onWalletV2ListClickListener: WithdrawItemListener?
) : BaseListAdapter<WithdrawItem, WalletV2ItemBinding>(context) {

    companion object {
        fun SelectableWalletAdapter.onItemClick(item: WithdrawItem, view: View) {
            selectedPosition = items.indexOf(item)
            onWalletV2ListClickListener?.onItemSelected(item)
        }
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): WalletV2ItemBinding {
        return WalletV2ItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    var selectedPosition: Int = 0

    override fun bindItem(
        viewBinding: WalletV2ItemBinding,
        data: WithdrawItem
    ) {
        if (selectedPosition == items.indexOf(data)) {
            viewBinding.root.setBackgroundResource(R.drawable.bg_wallet_item_selected)
            viewBinding.titleText.setTextColor(Color.parseColor(StringDecoder.decode("", STRING_KEY)))
            viewBinding.checkIcon.setVisible()
        } else {
            viewBinding.root.setBackgroundResource(R.drawable.bg_wallet_item_normal)
            viewBinding.titleText.setTextColor(Color.parseColor(StringDecoder.decode("", STRING_KEY)))
            viewBinding.checkIcon.setGone()
        }
        val cash = when {
            data.huge -> {
                viewBinding.subtitleText.setGone()
                viewBinding.titleText.text = StringDecoder.decode("", STRING_KEY)
                data.cash
            }

            data.mirage -> {
                viewBinding.subtitleText.setVisible()
                viewBinding.subtitleText.text = StringDecoder.decode("", STRING_KEY)
                viewBinding.titleText.text = StringDecoder.decode("", STRING_KEY)
                data.cash
            }

            data.novice || data.fakeNovice -> {
                viewBinding.subtitleText.setVisible()
                viewBinding.subtitleText.text = StringDecoder.decode("", STRING_KEY)
                viewBinding.titleText.text = StringDecoder.decode("", STRING_KEY)
                100
            }

            else -> {
                viewBinding.subtitleText.setVisible()
                viewBinding.subtitleText.text = StringDecoder.decode("", STRING_KEY)
                viewBinding.titleText.text = StringDecoder.decode("", STRING_KEY)
                100
            }

        }
        if (cash % 100 == 0) {
            viewBinding.valueText.text = "${cash / 100}"
        } else {
            viewBinding.valueText.text = "${cash.toFloat() / 100f}"
        }
        viewBinding.root.setOnClickListener {
            onItemClick(data, it)
        }
    }
}
