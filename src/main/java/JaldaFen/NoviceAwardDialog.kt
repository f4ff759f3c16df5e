package JaldaFen

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import com.mob.ui.noviceaward.NoviceAwardFragment
import databinding.DialogNoviceAwardBinding
import app.util.StatusBarUtils

class NoviceAwardDialog : BaseBindingDialogFragment<DialogNoviceAwardBinding>() {
    override fun getLogTag(): String = StringDecoder.decode(
            "",
            ""
        )
    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1
    override fun getDimAmount(): Float = 0f

    override fun setupViews() {
        StatusBarUtils.setLightStatusBar(requireActivity(), false)

        setCancelableOnTouchOutside(false)
        isCancelable = false

        ValueAnimator.ofFloat(0.2f, 1f)
            .also { anim ->
                anim.addUpdateListener { animation ->
                    val float = animation.animatedValue as Float
                    binding.openButton.apply {
                        scaleX = float
                        scaleY = float
                    }
                }
                anim.interpolator = OvershootInterpolator(1.3f)
                anim.duration = 400
                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        ObjectAnimator.ofFloat(
                            binding.lightView,
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            360f
                        ).also { lightAnim ->
                            lightAnim.duration = 1000 * 7
                            lightAnim.interpolator = LinearInterpolator()
                            lightAnim.repeatMode = ObjectAnimator.RESTART
                            lightAnim.repeatCount = ObjectAnimator.INFINITE
                            lightAnim.start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }
            .start()

        binding.openButton.setOnClickListener {
            Analytics.reportEventE(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            requireActivity().supportFragmentManager
                .beginTransaction()
                .add(
                    NoviceAwardFragment(),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                .commitAllowingStateLoss()
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoviceAwardBinding = DialogNoviceAwardBinding.inflate(inflater, container, false)
}
