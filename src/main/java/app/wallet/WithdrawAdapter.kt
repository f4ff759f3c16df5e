package app.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseListAdapter
import app.databinding.WithdrawItemBinding
import app.toast.Toaster
import app.toast.ToastStyle
import app.util.roundFloat
import com.b.w.mobile.ui.core.R

private const val STRING_KEY = "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"

class WithdrawAdapter(
    context: Context,
    private val onWalletWithdrawClickListener: WalletItemListener?
) :
    BaseListAdapter<CoinBalance?, WithdrawItemBinding>(context) {

    companion object {
        // The click is refused while an earlier item still has remain == 1.
        fun WithdrawAdapter.onWithdrawClick(item: CoinBalance?, view: View) {
            if (items.indexOf(item) > 0) {
                var count = 0
                for (i in 0 until items.indexOf(item)) {
                    if (items[i]?.remain == 1) {
                        count++
                    }
                }
                if (count > 0) {
                    Toaster.show("jZuE1LK9h8/tgOqjgLG9hYWd07yi3r+A\n", STRING_KEY, ToastStyle)
                    return
                }
            }
            onWalletWithdrawClickListener?.onWalletItemSelected(item)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): WithdrawItemBinding {
        return WithdrawItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: WithdrawItemBinding, data: CoinBalance?) {
        viewBinding.amountText.text =
            context.getString(R.string.withdraw_amount, ((data?.coin ?: 0).toFloat() / 10000).roundFloat(1).toString())
        viewBinding.countText.text = context.getString(R.string.withdraw_coin_count, data?.coin)
        viewBinding.button.setOnClickListener { onWithdrawClick(data, it) }
        if (data?.remain == 1) {
            viewBinding.button.setImageResource(R.drawable.btn_withdraw_enabled)
            viewBinding.button.isEnabled = true
            viewBinding.icon.setImageResource(R.drawable.ic_withdraw_item_active)
        } else {
            viewBinding.button.setImageResource(R.drawable.btn_withdraw_disabled)
            viewBinding.button.isEnabled = false
        }
    }

    // Marks the item with the given flag as used, consumes its ad count and returns the item after it.
    fun findNextAfterFlag(flag: String?): CoinBalance? {
        return try {
            val item = items.find { it?.additional?.flag == flag }
            val adSize = item?.additional?.needViewCount ?: 0
            AdCountStore.consumeAdCount(adSize)
            if (item != null) {
                item.remain = 0
                notifyItemChanged(items.indexOf(item))
            }
            if (items.size > items.indexOf(item) + 1) {
                return items[items.indexOf(item) + 1]
            } else {
                return null
            }
        } catch (e: Exception) {
            return null
        }
    }

}
