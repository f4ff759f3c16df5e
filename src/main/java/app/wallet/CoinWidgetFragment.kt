package app.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.AdSlotManager
import app.base.BaseBindingDialogFragment
import app.log.Logger
import app.databinding.WidgetBinding
import app.text.StringDecoder
import app.toast.Toaster
import com.b.w.mobile.ui.core.DialogFactory

/**
 * The coin wallet as a dialog (the fragment twin of CoinWidgetActivity): the balance, the withdraw tiers,
 * and a withdrawal of the chosen tier after a reward video; a paid tier shows the cash dialog.
 */
class CoinWidgetFragment : BaseBindingDialogFragment<WidgetBinding>(), WithdrawItemListener {

    val adapter by lazy { WalletListAdapter(requireContext(), this) }

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WidgetBinding =
        WidgetBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.recyclerView.adapter = adapter
        lifecycleScope.launchWhenCreated {
            AppDatabase.itemDao().getAll().collect { adapter.updateItems(it, true) }
        }
        lifecycleScope.launchWhenCreated {
            WalletManager.coinCount.collect { binding.coinText.text = it.toString() }
        }
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.withdrawButton.setOnClickListener {
            val item = adapter.items.getOrNull(adapter.selectedPosition) ?: return@setOnClickListener
            notifyHostCloseAction()
            AdSlotManager.getInstance().showRewarded(2000, onReward = { withdraw(item) }, scope = lifecycleScope)
        }
    }

    private fun withdraw(item: WithdrawItem) = WalletManager.withdraw(item, object : WithdrawCallback2 {
        override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
            notifyHostAffirmAction()
            if (withdrawErrorCode != WithdrawErrorCode.SUCCESS || !isAdded) {
                Logger.log("g7uj1rmFh8XQjtaW\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", Toaster)
                return
            }
            DialogFactory.createCashDialog(withdrawItemData.cashVisible.toString())
                .show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        }
    })

    companion object {
        // After the page's reward ad: the withdrawal of the chosen tier
        fun handleAdReward(fragment: CoinWidgetFragment) =
            fragment.adapter.items.getOrNull(fragment.adapter.selectedPosition)?.let(fragment::withdraw)
    }

    override fun onItemSelected(withdrawItemData: WithdrawItem) = adapter.notifyDataSetChanged()
}
