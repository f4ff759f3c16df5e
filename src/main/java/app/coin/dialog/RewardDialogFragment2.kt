package app.coin.dialog

import databinding.DialogRewardBinding
import app.storage.Preferences
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import app.wallet.CoinParser
import app.wallet.RateAdapter as RateTierAdapter
import com.b.w.mobile.ui.core.R
import android.view.LayoutInflater
import android.view.ViewGroup

class RewardDialogFragment2 : BaseBindingDialogFragment<DialogRewardBinding>() {

    private val adapterLazy = lazy {
        RateTierAdapter(requireActivity())
    }

    private val adapter by adapterLazy

    override fun getHeight(): Int = resources.getDimension(R.dimen.dialog_height).toInt()

    override fun getWidth(): Int = resources.getDimension(R.dimen.dialog_width).toInt()

    override fun getLogTag(): String = StringDecoder.decode(
        "",
        ""
    )

    override fun setupViews() {
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val json = Preferences.getInstance().getString(
            StringDecoder.decode("", ""),
            ""
        )
        val list = CoinParser.parseCoinList(json)

        binding.recyclerView.adapter = adapter
        list?.itemList?.let {
            binding.recyclerView.setItemViewCacheSize(it.size)
        }
        list?.let {
            adapter.submitList(it.itemList)
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater, container, false)
    }


}
