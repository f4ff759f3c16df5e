package app.coin.dialog

import ads.prefs.AdContainer as TaskRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import app.wallet.WalletManager
import databinding.ValueDialogBinding
import app.util.StatusBarUtils

class ValueDialogFragment : BaseBindingDialogFragment<ValueDialogBinding>() {

    var onConfirm = {}

    override fun getLogTag(): String = StringDecoder.decode(
            "",
            ""
        )

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(false)

        val value = TaskRepository.targetValue(
            WalletManager.balance.value.toFloat()
        )

        binding.valueView.text = value.toString()
        binding.progress.progress = (value / 5).toInt()
        binding.messageView.text = String.format(
            StringDecoder.decode("", ""),
            value
        )

        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
            onConfirm.invoke()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ValueDialogBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarStyle(requireActivity(), true)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            taskPosition: String = StringDecoder.decode("", "")
        ) = ValueDialogFragment().apply {
            arguments = Bundle().apply {
                putString(
                    StringDecoder.decode("", ""),
                    taskPosition
                )
            }
        }
    }
}
