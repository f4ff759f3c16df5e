package app.coin.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import databinding.ConfirmBinding
import app.text.StringDecoder

/**
 * ConfirmDialogFragment 类是一个自定义对话框，用于提供确认或取消操作。
 *
 * @constructor 创建一个 ConfirmDialogFragment 实例。
 */
class ConfirmDialogFragment : BaseBindingDialogFragment<ConfirmBinding>() {

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun setupViews() {
        binding.run {
            cancelButton.setOnClickListener(::onCancelClick)
            confirmButton.setOnClickListener(::onConfirmClick)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ConfirmBinding.inflate(inflater, container, false)

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        getOnAffirmListener()?.onAffirm("")
    }
}
