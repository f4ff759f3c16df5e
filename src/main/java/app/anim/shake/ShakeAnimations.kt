/*
 * Builds unstarted ObjectAnimator instances that shake a View. One slides the view sideways along
 * a fixed keyframe track. The other combines scale and rotation keyframes in a single animator.
 * Each call makes a new animator bound to the given view, and the caller must start it.
 */
package app.anim.shake

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import com.b.w.mobile.ui.core.R

object ShakeAnimations {

    private const val SHAKE_FACTOR = 1f

    fun createHorizontalShake(view: View): ObjectAnimator {
        // The dimension resource is read in pixels, and the keyframes below switch between its
        // negative and positive value.
        val distance = view.resources.getDimension(R.dimen.shake_distance)
        val translationX = View.TRANSLATION_X

        // The track starts and ends at 0 so the view comes back to rest. Between them, six peaks
        // change sign every 0.16 of the fraction, which is 80 ms apart over 500 ms.
        val keyframes = arrayOfNulls<Keyframe>(8)
        keyframes[0] = Keyframe.ofFloat(0f, 0f)
        keyframes[1] = Keyframe.ofFloat(0.1f, -distance)
        keyframes[2] = Keyframe.ofFloat(0.26f, distance)
        keyframes[3] = Keyframe.ofFloat(0.42f, -distance)
        keyframes[4] = Keyframe.ofFloat(0.58f, distance)
        keyframes[5] = Keyframe.ofFloat(0.74f, -distance)
        keyframes[6] = Keyframe.ofFloat(0.9f, distance)
        keyframes[7] = Keyframe.ofFloat(1f, 0f)

        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(
                translationX,
                *keyframes
            )
        ).setDuration(500L)
    }

    /**
     * Passes a factor of 1, so the rotation swings between -3 and +3 degrees.
     */
    fun createDefaultShake(view: View): ObjectAnimator? {
        return createShake(view, SHAKE_FACTOR)
    }

    /**
     * shakeFactor scales only the rotation. For example, a factor of 2 gives ±6 degrees, and 0
     * leaves only the scale pulse.
     */
    fun createShake(view: View, shakeFactor: Float): ObjectAnimator {
        // The scale drops to 0.9 until 0.2, stays at 1.1 from 0.3 to 0.9, then returns to 1. X and
        // Y share these values, so the view keeps its proportions.
        val scaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.1f, 0.9f),
            Keyframe.ofFloat(0.2f, 0.9f),
            Keyframe.ofFloat(0.3f, 1.1f),
            Keyframe.ofFloat(0.4f, 1.1f),
            Keyframe.ofFloat(0.5f, 1.1f),
            Keyframe.ofFloat(0.6f, 1.1f),
            Keyframe.ofFloat(0.7f, 1.1f),
            Keyframe.ofFloat(0.8f, 1.1f),
            Keyframe.ofFloat(0.9f, 1.1f),
            Keyframe.ofFloat(1f, 1f)
        )

        val scaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.1f, 0.9f),
            Keyframe.ofFloat(0.2f, 0.9f),
            Keyframe.ofFloat(0.3f, 1.1f),
            Keyframe.ofFloat(0.4f, 1.1f),
            Keyframe.ofFloat(0.5f, 1.1f),
            Keyframe.ofFloat(0.6f, 1.1f),
            Keyframe.ofFloat(0.7f, 1.1f),
            Keyframe.ofFloat(0.8f, 1.1f),
            Keyframe.ofFloat(0.9f, 1.1f),
            Keyframe.ofFloat(1f, 1f)
        )

        // Rotation swings between -3 and +3 degrees, scaled by shakeFactor
        val keyframes = arrayOfNulls<Keyframe>(11)
        keyframes[0] = Keyframe.ofFloat(0f, 0f)
        // The first two peaks are both negative, so the tilt holds from 0.1 to 0.2. After that it
        // switches sign every tenth, which is 100 ms.
        keyframes[1] = Keyframe.ofFloat(0.1f, -3f * shakeFactor)
        keyframes[2] = Keyframe.ofFloat(0.2f, -3f * shakeFactor)
        keyframes[3] = Keyframe.ofFloat(0.3f, 3f * shakeFactor)
        keyframes[4] = Keyframe.ofFloat(0.4f, -3f * shakeFactor)
        keyframes[5] = Keyframe.ofFloat(0.5f, 3f * shakeFactor)
        keyframes[6] = Keyframe.ofFloat(0.6f, -3f * shakeFactor)
        keyframes[7] = Keyframe.ofFloat(0.7f, 3f * shakeFactor)
        keyframes[8] = Keyframe.ofFloat(0.8f, -3f * shakeFactor)
        keyframes[9] = Keyframe.ofFloat(0.9f, 3f * shakeFactor)
        keyframes[10] = Keyframe.ofFloat(1f, 0f)

        // All three holders sit on one animator, so they share its 1000 ms duration and
        // interpolator.
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            scaleX,
            scaleY,
            PropertyValuesHolder.ofKeyframe(View.ROTATION, *keyframes)
        ).setDuration(1000L)
    }

}
