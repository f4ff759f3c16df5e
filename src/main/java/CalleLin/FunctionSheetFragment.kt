package CalleLin

import app.base.BaseBindingDialogFragment
import databinding.FunctionSheetBinding
import app.text.StringDecoder
import app.util.StatusBarUtils
import com.b.w.mobile.ui.core.R
import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

class FunctionSheetFragment : BaseBindingDialogFragment<FunctionSheetBinding>() {
    override fun getLogTag(): String = StringDecoder.decode("", "")
    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1
    override fun getDimAmount(): Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FunctionSheetBinding {
        return FunctionSheetBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.animationView.run {
            val params = layoutParams as FrameLayout.LayoutParams
            // Push the animation below the status bar
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext())
            params.setMargins(
                0,
                (this@FunctionSheetFragment.resources.getDimension(R.dimen.sheet_animation_top_margin) + statusBarHeight).toInt(),
                0,
                0
            )
            setImageAssetsFolder(StringDecoder.decode("", ""))
            setAnimation(StringDecoder.decode("", ""))
            setRepeatCount(0)
            addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        dismissAllowingStateLoss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                }
            )
            playAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }
}
