package app.ui.loading

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.base.BaseListAdapter
import app.databinding.StatusItemBinding
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R

class StatusImageAdapter(context: Context) : BaseListAdapter<StatusItem, StatusItemBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): StatusItemBinding {
        return StatusItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: StatusItemBinding, data: StatusItem) {
        viewBinding.title.text = data.title
        when (data.status) {
            1 -> {
                viewBinding.statusImage.setImageDrawable(context.getDrawable(R.drawable.Jaaa825J3aa))
            }

            2 -> {
                viewBinding.statusImage.setImageDrawable(context.getDrawable(R.drawable.Jbb896b5Jbb))
                animateRotation(viewBinding.statusImage, items.indexOf(data))
            }

            3 -> {
                viewBinding.statusImage.setImageDrawable(context.getDrawable(R.drawable.Jd238dddJd0))
            }

            else -> {
                viewBinding.statusImage.setImageDrawable(context.getDrawable(R.drawable.Jaaa825J3aa))
            }
        }
    }

    fun animateRotation(image: ImageView, position: Int) {
        val rotationAnimation = ObjectAnimator.ofFloat(image, StringDecoder.decode("",""), 0f, 360f)
        rotationAnimation.duration = 1000
        rotationAnimation.interpolator = LinearInterpolator()
        rotationAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Mark this step as done and start the next one, if any.
                items[position].status = 3
                if (position < 2) {
                    items[position + 1].status = 2
                }
                notifyDataSetChanged()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        rotationAnimation.repeatCount = 5
        rotationAnimation.start()
    }

}
