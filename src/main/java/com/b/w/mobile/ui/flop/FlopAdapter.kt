package com.b.w.mobile.ui.flop

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import anim.createShakeAnimator
import app.base.BaseListAdapter
import app.ui.binding.ImageItemBinding
import app.flop.FlopAnimStatus
import app.flop.FlopState
import app.flop.ItemSelectionListener
import app.text.StringDecoder

class FlopAdapter(context: Context, onFlopListener: ItemSelectionListener) : BaseListAdapter<FlopState, ImageItemBinding>(
    context
) {

    private val listener = onFlopListener
    private var started = false

    override fun createBinding(parent: ViewGroup, viewType: Int): ImageItemBinding {
        return ImageItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ImageItemBinding, data: FlopState) {
        if (data.flopped) {
            viewBinding.imageView.setImageResource(R.drawable.flop_opened)
        } else {
            viewBinding.imageView.setImageResource(R.drawable.flop_closed)
        }
        viewBinding.imageView.isEnabled = !data.flopped

        viewBinding.imageView.setOnClickListener {
            startFlopAnimation(viewBinding, data)
        }

        // Если анимации для этого элемента еще нет – создаем ее.
        when (data.flopAnimStatus) {

            FlopAnimStatus.STILLNESS -> {
                if (data.flopAnim == null) {
                    val anim = viewBinding.imageView.createShakeAnimator(0.9f, 1.1f, 10f, 1000L)
                    data.flopAnim = anim
                    anim!!.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                        }

                        override fun onAnimationEnd(p0: Animator) {
                            data.flopAnimStatus = FlopAnimStatus.STILLNESS
                            advanceToNext(data)
                        }

                        override fun onAnimationCancel(p0: Animator) {
                            data.flopAnimStatus = FlopAnimStatus.STILLNESS
                            advanceToNext(data)
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }
                    })
                }
            }
            FlopAnimStatus.STANDBY -> {
                if (!data.flopped) {
                    data.flopAnim?.start()
                }
            }
            FlopAnimStatus.FLOP -> viewBinding.imageView.performClick()
            else -> {
            }
        }
    }

    private fun startFlopAnimation(
        viewBinding: ImageItemBinding,
        data: FlopState
    ) {
        val rotateX = ObjectAnimator.ofFloat(
            viewBinding.imageView,
            StringDecoder.decode("", ""),
            0f,
            720f
        ).apply {
            duration = 1100
        }

        val scaleUp = ValueAnimator.ofFloat(1f, 1.12f).apply {
            duration = 500
            addUpdateListener {
                val scale = it.animatedValue as Float
                viewBinding.imageView.scaleX = scale
                viewBinding.imageView.scaleY = scale
            }
        }

        val rotateXReverse =
            ObjectAnimator.ofFloat(
                viewBinding.imageView,
                StringDecoder.decode("", ""),
                0f,
                -360f
            ).apply {
                duration = 550
                doOnEnd {
                    viewBinding.imageView.setImageResource(R.drawable.flop_opened)
                }
            }

        val scaleDown = ValueAnimator.ofFloat(1.12f, 1f).apply {
            duration = 500
            addUpdateListener {
                val scale = it.animatedValue as Float
                viewBinding.imageView.scaleX = scale
                viewBinding.imageView.scaleY = scale
            }
        }

        val animatorSet = AnimatorSet().apply {
            playSequentially(rotateX, scaleUp, rotateXReverse, scaleDown)
        }
        animatorSet.start()

        data.flopAnim?.cancel()
        viewBinding.imageView.scaleX = 1f
        viewBinding.imageView.scaleY = 1f
        viewBinding.imageView.rotation = 0f
        data.flopAnimStatus = FlopAnimStatus.RUNNING
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                data.flopped = true
                data.flopAnimStatus = FlopAnimStatus.STILLNESS
                viewBinding.imageView.isEnabled = false
                listener.onItemSelected(items.indexOf(data))
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
    }


    fun startSequence() {
        if (!started) {
            started = true
            if (items.isNotEmpty()) {
                items[0].flopAnimStatus = FlopAnimStatus.STANDBY
                notifyItemChanged(0)
            }
        }
    }

    private fun advanceToNext(currentData: FlopState) {
        if (items.all { it.flopped }) return
        val nextIndex = if (items.indexOf(currentData) == items.size - 1) {
            0
        } else items.indexOf(currentData)+1

        if (!items[nextIndex].flopped && items[nextIndex].flopAnimStatus != FlopAnimStatus.RUNNING) {
            items[nextIndex].flopAnimStatus = FlopAnimStatus.STANDBY
            notifyItemChanged(nextIndex)

        } else {
            advanceToNext(items[nextIndex])
        }
    }
}
