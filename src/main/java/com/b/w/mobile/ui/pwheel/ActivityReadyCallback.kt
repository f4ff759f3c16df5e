package com.b.w.mobile.ui.pwheel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.base.ActivityCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityReadyCallback(
    private val fragment: WheelFragment,
    private val autoClick: Ref.BooleanRef
) : ActivityCallback {
    override fun onActivity(activity: FragmentActivity) {
        fragment.apply {
            pulseAnimator.start()
            canSpin = true
            if (autoClick.element) lifecycleScope.launch {
                delay(700)
                if (binding.checkBox.isChecked) {
                    binding.spinButton.performClick()
                }
            }
        }
    }
}
