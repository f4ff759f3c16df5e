package app.wallet

import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.HintDialogActivity
import app.databinding.AdTrackData
import app.text.StringDecoder
import app.util.StatusBarUtils

class WithdrawalRecordActivity : HintDialogActivity() {

    private val viewModel: WithdrawalRecordViewModel by viewModels()

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AdTrackData.inflate(layoutInflater)
    }

    private val adapter by lazy {
        WithdrawalRecordAdapter(this)
    }

    override fun getScreenName() = StringDecoder.decode("",
        "")

    private var filterType = 1

    override fun setupContent() {
        StatusBarUtils.setStatusBarColor(this,
            Color.WHITE,
            true)

        getBindingView().backButton.setOnClickListener {
            finish()
        }

        getBindingView().recordList.adapter = recordAdapter

        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                createController().records.collect {
                    if (it != null) {
                        recordAdapter.updateItems(it, reset = true)
                    }

                }
            }
        }

        createController().loadPage(filterType)

    }

    val recordAdapter
        get() = adapter


    fun getBindingView(): AdTrackData {
        return binding
    }

    override fun createController(): WithdrawalRecordViewModel {
        return viewModel
    }
}
