package app.address

import androidx.activity.viewModels
import app.base.HintDialogActivity
import app.ticket2.PoiSearchViewModel
import app.text.StringDecoder
import app.address.DialogBinding
import app.util.StatusBarUtils as UiUtils

class AddressActivity : HintDialogActivity() {
    override val binding: DialogBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DialogBinding.inflate(getLayoutInflater()) }

    private val viewModel: PoiSearchViewModel by viewModels<PoiSearchViewModel>()

    val adapter: TagItemAdapter by lazy { TagItemAdapter(this@AddressActivity) }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupContent() {
        UiUtils.setTranslucent(this, true)
        this.createBinding().saleTimeList.setAdapter(adapter)
        adapter.submitList(this.createController().categories)
    }

    fun createBinding(): DialogBinding {
        return binding
    }

    override fun createController(): PoiSearchViewModel {
        return viewModel
    }
}
