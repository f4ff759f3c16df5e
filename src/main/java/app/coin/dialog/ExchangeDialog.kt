package app.coin.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.databinding.ExchangeBinding
import app.text.StringDecoder
import PrileRen.AppUtils

/**
 * 带取消和确认按钮的对话框
 */
class ExchangeDialog : BaseBindingDialogFragment<ExchangeBinding>()
{
    override fun getLogTag(): String {
        return StringDecoder.decode("", "")
    }

    /**
     * 确认回调
     */
    var onConfirm: () -> Unit = {}

    /**
     * 设置监听器
     */
    override fun setupViews() {
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * 取消按钮点击事件
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 确认按钮点击事件
     */
    private fun onConfirmClick(view: View) {
        // 执行确认回调
        onConfirm()
        AppUtils.openPackageSettings(requireContext())
        // 关闭对话框
        dismiss()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ExchangeBinding {
        return ExchangeBinding.inflate(inflater, container, false)
    }
}
