package anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

// A "pick me" wobble: the view shrinks to [scaleFrom], swells to [scaleTo] and rocks by [degrees] over [duration] ms.
fun View.createShakeAnimator(scaleFrom: Float, scaleTo: Float, degrees: Float, duration: Long): Animator? =
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scaleFrom, scaleTo, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scaleFrom, scaleTo, 1f),
        PropertyValuesHolder.ofFloat(View.ROTATION, 0f, -degrees, degrees, -degrees, degrees, 0f)
    ).setDuration(duration)
