package app.ui.loading

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import databinding.SpinnerDialogBinding

/**
 * 环形进度条
 */
class SpinnerDialogFragment : BaseBindingDialogFragment<SpinnerDialogBinding>() {

    override fun getLogTag() =
        StringDecoder.decode("", "")

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        startLoopAnimation(binding.ivProgress)
    }

    fun startLoopAnimation(image: ImageView) {
        //属性动画，0~360的变化
        val animator = ObjectAnimator.ofFloat(
            image,
            StringDecoder.decode("", ""),
            0f,
            360f
        )
        //动画时长每次0.8s
        animator.duration = 800
        //匀速变化
        animator.interpolator = LinearInterpolator()
        //设置无限循环
        animator.repeatCount = ValueAnimator.INFINITE
        //启动动画
        animator.start()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SpinnerDialogBinding.inflate(
            requireContext().getSystemService(
                StringDecoder.decode(
                    "",
                    ""
                )
            ) as LayoutInflater,
            container,
            false
        )

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }
}
