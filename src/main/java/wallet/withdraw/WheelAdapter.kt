package wallet.withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseListAdapter
import com.b.w.mobile.ui.core.R
import databinding.ItemWalletBinding

/** The reward wheel's cells (position to amount in cents); the highlighted one is drawn selected. */
class WheelAdapter(context: Context) : BaseListAdapter<Pair<Int, Int>, ItemWalletBinding>(context) {
    private var selectedIndex = -1

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemWalletBinding =
        ItemWalletBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: ItemWalletBinding, data: Pair<Int, Int>) {
        viewBinding.container.setBackgroundResource(
            if (data.first == selectedIndex) R.drawable.bg_wallet_item_selected else R.drawable.bg_wallet_item_normal
        )
        viewBinding.valueText.text = (data.second / 100f).toString()
    }
}
