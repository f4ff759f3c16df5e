package app.wallet

import app.account.UserSession
import app.ads.AdSlotManager
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import calendar.CalendarHelper
import databinding.TagListAdapter
import ads.session.AdClock as ServerClock
import app.text.StringDecoder

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.lifecycle.lifecycleScope

import com.b.w.mobile.ui.core.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.StatusBarUtils
import app.util.setVisible

/**
 * Full-screen, non-cancelable dialog showing the user's nickname, a title and the current date,
 * with a staged entrance animation. The confirm button either schedules calendar events or
 * requests calendar permissions.
 *
 * @see BaseBindingDialogFragment Base dialog implementation
 * @see CalendarHelper Calendar integration
 */
class CashNumDialogFragment : BaseBindingDialogFragment<TagListAdapter>() {

    companion object {
        fun create(cashNum: String?): CashNumDialogFragment {
            val fragment = CashNumDialogFragment()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), cashNum)
            fragment.arguments = bundle
            return fragment
        }
    }

    @JvmField
    var cashNum: String = StringDecoder.decode("", "")

    override fun getLogTag(): String = StringDecoder.decode("", "")
    override fun getDimAmount(): Float = 0.9f

    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TagListAdapter {
        return TagListAdapter.inflate(inflater, container, false)
    }

    override fun setupViews() {
        AdSlotManager.instance.preloadAd(2000)
        val cashNum = arguments?.getString(StringDecoder.decode("", ""))
        this.cashNum = cashNum ?: StringDecoder.decode("", "")
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        binding.nicknameText.text = UserSession.getUserInfo()?.nickname
        binding.titleText.text = getString(R.string.cash_num_title)
        binding.dateText.text = ServerClock.getCurrentDateTime()
        // Entrance sequence: hint fades in, action button pops in, icon bounces,
        // then the confirm button fades in and keeps pulsing.
        val hintAnim = ValueAnimator.ofFloat(0f, 1f)
        hintAnim.addUpdateListener { anim: ValueAnimator ->
            val value = anim.animatedValue as Float
            binding.hintView.alpha = value
        }
        hintAnim.interpolator = LinearInterpolator()
        hintAnim.duration = 210
        val buttonPopAnim = ValueAnimator.ofFloat(3.0f, 1.0f)
        buttonPopAnim.addUpdateListener { anim: ValueAnimator ->
            val scale = anim.animatedValue as Float
            binding.actionButton.scaleX = scale
            binding.actionButton.scaleY = scale
        }
        buttonPopAnim.interpolator = LinearInterpolator()
        buttonPopAnim.duration = 240
        val buttonFadeAnim = ValueAnimator.ofFloat(0.1f, 1.0f)
        buttonFadeAnim.addUpdateListener { anim: ValueAnimator ->
            val alpha = anim.animatedValue as Float
            binding.actionButton.alpha = alpha
        }
        buttonFadeAnim.interpolator = LinearInterpolator()
        buttonFadeAnim.duration = 240
        val iconBounceAnim = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f)
        iconBounceAnim.addUpdateListener { anim: ValueAnimator ->
            val scale = anim.animatedValue as Float
            binding.iconView.scaleX = scale
            binding.iconView.scaleY = scale
        }
        iconBounceAnim.interpolator = LinearInterpolator()
        iconBounceAnim.duration = 240
        val confirmPopAnim = ValueAnimator.ofFloat(1.0f, 0.9f)
        confirmPopAnim.addUpdateListener { anim: ValueAnimator ->
            val scale = anim.animatedValue as Float
            binding.confirmButton.scaleX = scale
            binding.confirmButton.scaleY = scale
        }
        confirmPopAnim.repeatMode = ValueAnimator.REVERSE
        confirmPopAnim.repeatCount = ValueAnimator.INFINITE
        confirmPopAnim.duration = 350
        val confirmFadeAnim = ValueAnimator.ofFloat(0.5f, 1.0f)
        confirmFadeAnim.addUpdateListener { anim: ValueAnimator ->
            val alpha = anim.animatedValue as Float
            binding.confirmButton.alpha = alpha
        }
        confirmFadeAnim.duration = 60
        confirmFadeAnim.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                confirmPopAnim.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding.confirmButton.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                confirmFadeAnim.removeAllListeners()
                confirmFadeAnim.cancel()
                confirmPopAnim.cancel()
            }
        })
        hintAnim.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                buttonPopAnim.start()
                buttonFadeAnim.start()
                binding.actionButton.setVisible()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        iconBounceAnim.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(300)
                    binding.confirmButton.setVisible()
                    confirmFadeAnim.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        buttonPopAnim.addListener(object : AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                iconBounceAnim.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        hintAnim.start()
        binding.confirmButton.setOnClickListener { v: View? ->
            dismissAllowingStateLoss()
            val calendarHelper = CalendarHelper
            if (calendarHelper.hasCalendarPermissions(getActivity())) {
                GlobalScope.launch(Dispatchers.IO) {
                    CalendarHelper.addWeeklyEvents(getActivity(), true)
                }
            } else {
                calendarHelper.requestCalendarPermissions(getActivity())
                Analytics.reportEventE(StringDecoder.decode("", ""))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarLight(requireActivity(), true)
    }
}
