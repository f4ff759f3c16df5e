package app.address

import android.view.View
import androidx.activity.viewModels
import app.base.AppViewModel as BaseViewModel
import app.base.HintDialogActivity
import app.text.StringDecoder
import app.ui.binding3.ProtocolBinding
import app.util.StatusBarUtils
import neo.android.ctscroge.tjb.R

class StatusActivity : HintDialogActivity() {
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProtocolBinding.inflate(layoutInflater)
    }

    val viewModel : BaseViewModel by viewModels()

    override fun getScreenName() = StringDecoder.decode("", "")

    override fun createController(): BaseViewModel {
        return viewModel
    }

    override fun setupContent() {
        StatusBarUtils.setLightStatusBar(this, true)

        binding.backIcon.setOnClickListener(this::onCloseClick)

        when (
            intent
                .getIntExtra(StringDecoder.decode("", ""), 0)
        ) {
            0 -> binding.protocolIcon.setImageResource(R.drawable.protocol_type_0)
            1 -> binding.protocolIcon.setImageResource(R.drawable.protocol_type_1)
            2 -> binding.protocolIcon.setImageResource(R.drawable.protocol_type_2)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }
}
