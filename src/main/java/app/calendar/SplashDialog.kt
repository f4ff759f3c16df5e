package app.calendar

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.binding.SplashBinding
import app.storage.Preferences
import app.text.StringDecoder
import app.util.setGone

class SplashDialog : BaseBindingDialogFragment<SplashBinding>() {

    override fun getLogTag(): String = TAG

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SplashBinding {
        return SplashBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.topAnimation.setAnimation(SPLASH_TOP_ANIM)
        binding.topAnimation.imageAssetsFolder = SPLASH_IMAGES
        binding.topAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                setGone(binding.topAnimation)
            }
        })

        binding.bottomAnimation.setAnimation(SPLASH_BOTTOM_ANIM)
        binding.bottomAnimation.imageAssetsFolder = SPLASH_IMAGES_BOTTOM
        binding.bottomAnimation.playAnimation()
        binding.bottomAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }
        })

        Preferences.getInstance().setLong(PREF_DURATION, 7990L)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.topAnimation.cancelAnimation()
        binding.bottomAnimation.cancelAnimation()
    }

    companion object {
        private val TAG: String = StringDecoder.decode("", "")
        private val SPLASH_TOP_ANIM: String = StringDecoder.decode("", "")
        private val SPLASH_BOTTOM_ANIM: String = StringDecoder.decode("", "")
        private val SPLASH_IMAGES: String = StringDecoder.decode("", "")
        private val SPLASH_IMAGES_BOTTOM: String = StringDecoder.decode("", "")
        private val PREF_DURATION: String = StringDecoder.decode("", "")

        @JvmStatic
        fun newInstance(): SplashDialog = SplashDialog()
    }
}
