package app.ads.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.databinding.DialogRewardBinding
import app.text.StringDecoder

/**
 * 奖励对话框，点击关闭按钮后消失
 */
class RewardDialog : BaseBindingDialogFragment<DialogRewardBinding>() {

    override fun getLogTag(): String = StringDecoder.decode("", "")

    /**
     * 初始化视图组件和事件监听器
     */
    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        
        binding.dismissButton.setOnClickListener {
            dismiss()  // 点击关闭按钮时关闭对话框
        }
    }

    /**
     * 创建DialogRewardBinding绑定对象，用于访问布局中的视图组件
     * 
     * @param inflater 布局填充器
     * @param container 父容器视图
     * @return DialogRewardBinding实例
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardBinding {
        return DialogRewardBinding.inflate(inflater, container, false)
    }
}
