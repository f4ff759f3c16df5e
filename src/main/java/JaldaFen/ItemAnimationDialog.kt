package JaldaFen

import ViewBindings3.AdEventListener
import ViewBindings3.EventListener
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import app.base.BaseListAdapter
import app.base.GridSpacingDecoration
import app.text.StringDecoder
import app.util.StatusBarUtils
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ItemAnimationDialog : BaseBindingDialogFragment<EventListener>() {
    override fun getLogTag(): String = StringDecoder.decode(
            "",
            ""
        )

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        StatusBarUtils.setStatusBarMode(requireActivity(), false)
        setCancelableOnTouchOutside(false)
        setCancelable(false)

        binding.recyclerView.adapter = TaskAdapter(requireContext())

        val spacing = resources.getDimension(R.dimen.grid_spacing).toInt()
        val itemDecoration = GridSpacingDecoration(3, spacing, spacing, false)
        binding.recyclerView.addItemDecoration(itemDecoration)

        val entryAnimation = ValueAnimator.ofFloat(0.1f, 1f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.headerView.alpha = value
                binding.footerView.alpha = value

                for (i in 0 until binding.recyclerView.layoutManager!!.childCount) {
                    binding.recyclerView.layoutManager?.getChildAt(i)?.scaleX = value
                    binding.recyclerView.layoutManager?.getChildAt(i)?.scaleY = value
                }
            }
            interpolator = OvershootInterpolator(1.25f)
            duration = 400L
        }

        // Each item pulses, then restarts its pulse after a short pause
        val item0Animator = ValueAnimator.ofFloat(1f, 1.05f, 1f).apply {
            duration = 500L
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.recyclerView.layoutManager?.getChildAt(0)?.scaleX = value
                binding.recyclerView.layoutManager?.getChildAt(0)?.scaleY = value
            }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(400L)
                        animation.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
        }
        val item1Animator = ValueAnimator.ofFloat(1f, 1.05f, 1f).apply {
            duration = 500L
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.recyclerView.layoutManager?.getChildAt(1)?.scaleX = value
                binding.recyclerView.layoutManager?.getChildAt(1)?.scaleY = value
            }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(400L)
                        animation.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
        }
        val item2Animator = ValueAnimator.ofFloat(1f, 1.05f, 1f).apply {
            duration = 500L
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.recyclerView.layoutManager?.getChildAt(2)?.scaleX = value
                binding.recyclerView.layoutManager?.getChildAt(2)?.scaleY = value
            }
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(400L)
                        animation.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
        }
        entryAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Start the item pulses one after another
                lifecycleScope.launch {
                    delay(70L)
                    item0Animator.start()
                    delay(170L)
                    item1Animator.start()
                    delay(170L)
                    item2Animator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        entryAnimation.start()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventListener {
        return EventListener.inflate(inflater, container, false)
    }

    inner class TaskAdapter(context: Context) : BaseListAdapter<Any, AdEventListener>(context) {
        init {
            submitList(listOf("", "", ""))
        }

        override fun bindItem(viewBinding: AdEventListener, item: Any) {
            viewBinding.clickArea.setOnClickListener { onTaskUpdated(it) }
        }

        override fun createBinding(parent: ViewGroup, viewType: Int): AdEventListener {
            return AdEventListener.inflate(LayoutInflater.from(context), parent, false)
        }

        private fun onTaskUpdated(view: View) {
            Analytics.logEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(this@ItemAnimationDialog)
                .add(
                    NoviceAwardDialog(),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                .commitAllowingStateLoss()
            dismissAllowingStateLoss()
        }
    }
}
