package com.b.w.mobile.ui.pwheel

import app.ads.AdSlotManager
import app.ads.events.Analytics
import fragment.NoviceAwardBaseFragment
import app.coin.dialog.RewardListener
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.DialogFactory.createTaskDialog
import databinding.WheelBinding
import CalleLin.showDialog
import app.log.Logger
import app.player.PlayerController
import sound.SoundManager
import screen.dpToPx
import screen.unlockScreenOrientation
import app.text.StringDecoder
import app.toast.Toaster as ToastHelper
import app.util.setGone
import app.quest.GridSpacingDecoration
import app.quest.ValueSource as StepValueProvider
import app.quest.TaskViewModel
import app.quest.TimesHandler
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.collect

/**
 * 转盘页面
 */
class WheelFragment : NoviceAwardBaseFragment<WheelBinding>(), StepValueProvider,
    TimesHandler {

    internal val viewModel: TaskViewModel by viewModels()
    internal val presenter: PlayerController by lazy {
        PlayerController()
    }

    internal val adapter by lazy {
        TreasureBoxAdapter(requireContext(), this)
    }

    /**
     * 转盘滚动角度
     */
    internal var angle: Float = -45f
    override fun getScreenName(): String =
        StringDecoder.decode("", "")

    override fun getFocusListener() = presenter

    override fun initViews() {
        super.initViews()
        val layoutParams = binding.statusIcon.layoutParams as ConstraintLayout.LayoutParams
        val startMargin = resources.getDimension(R.dimen.page_margin_horizontal).toInt()
        val topMargin = (resources.getDimension(R.dimen.title_bar_margin_top) + requireContext().dpToPx()).toInt()
        layoutParams.setMargins(startMargin, topMargin, resources.getDimension(R.dimen.page_margin_horizontal).toInt(), 0)
        binding.itemList.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
        binding.itemList.adapter = adapter
        binding.itemList.addItemDecoration(
            GridSpacingDecoration(requireContext(), 4, this)
        )
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.remainingTimes.collect {
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.steps.collect {
                    adapter.updateItems(it, true)
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.steps.collect {
            }
        }
        pulseAnimator.start()
        viewModel.sampleValues()
        binding.contentLayout.setOnClickListener {
            onSpinClick(it)
        }
        binding.loadingAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                binding.loadingAnimation.setGone()
                viewModel.watchAd()
                SoundManager.playSound(R.raw.reward_sound)
                val dialog = createTaskDialog(
                    StringDecoder.decode("", "")
                )
                var flag = false
                dialog.setRewardListenerCallback(object : RewardListener {
                    override fun onReward() {
                        flag = true
                    }
                })
                dialog.setOnDismissListener {
                    flag = false
                }
                val manager = childFragmentManager
                showDialog(
                    "", "", manager,
                    "", "", dialog, manager,
                )
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(buttonView, isChecked)
        }
        lifecycleScope.launchWhenResumed {
            AdSlotManager.getInstance().loadAds(
                1040,
                resources.getDimension(R.dimen.ad_width).toInt(),
                0,
                SpinAdLoadListener(this@WheelFragment),
                lifecycleScope,
            )
        }
    }

    private fun onSpinClick(view: View) {
        Analytics.reportEventH(
            StringDecoder.decode("", "")
        )
        if (viewModel.watchedCount.value == 0) {
            ToastHelper.show(
                "jYmf1qythM3AgPeDgYC9io6A\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n", ToastHelper
            )
            return
        }
        pulseAnimator.cancel()
        canSpin = false
        val interval = 400L
        val toAngle = 1.2f
        val targetAngle = 1f
        val pullOutToSmall = ValueAnimator.ofFloat(1f, toAngle, targetAngle).apply {
            duration = interval
            interpolator = LinearInterpolator()
            binding.contentLayout.isClickable = false
            addUpdateListener {
                updateScale(this, it)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    canSpin = true
                    binding.contentLayout.isClickable = true
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
        }
        pullOutToSmall.start()
    }

    override fun valueAt(index: Int): Int {
        val step = adapter.currentList[index]
        return adapter.getItemBackgroundRes(step.status)
    }

    override fun onClaim(value: Int) {
        Analytics.reportEventH(
            StringDecoder.decode(
                "", ""
            )
        )
        val dialog = createTaskDialog(
            StringDecoder.decode("", "")
        )
        dialog.setRewardListenerCallback(object : RewardListener {
            override fun onReward() {
                viewModel.claimStep(value)
            }
        })
        val manager = childFragmentManager
        showDialog(
            "", "", manager,
            "", "",
            dialog, manager,
        )
    }


    internal var canSpin = true

    internal val pulseAnimator by lazy {
        ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
            duration = 1300
            interpolator = BounceInterpolator()
            addUpdateListener {
                updateScale(this, it)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    cancel()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
        }

    }

    private fun updateScale(animator: ValueAnimator, it: ValueAnimator) {
        binding.contentLayout.scaleX = animator.animatedValue as Float
        binding.contentLayout.scaleY = animator.animatedValue as Float
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.setFlag(isChecked)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WheelBinding {
        return WheelBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().unlockScreenOrientation(false)
    }
}
