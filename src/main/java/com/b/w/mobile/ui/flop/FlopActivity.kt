package com.b.w.mobile.ui.flop

import app.flop.CounterViewModel as FlopViewModel
import app.base.HintDialogActivity
import app.flop.FlopFragment
import app.text.StringDecoder
import binding.ActivityFlopBinding
import app.util.StatusBarUtils
import androidx.annotation.NonNull

import android.widget.FrameLayout

import androidx.activity.viewModels

import kotlin.LazyThreadSafetyMode

class FlopActivity : HintDialogActivity() {


    private val viewModel: FlopViewModel by viewModels()


    override val binding: ActivityFlopBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityFlopBinding.inflate(layoutInflater)
    }

    @NonNull
    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    @NonNull
    override fun createController(): FlopViewModel {
        return viewModel
    }


    override fun setupContent() {
        StatusBarUtils.setLightStatusBar(this, false)
        // Push the content below the status bar
        (binding.content.layoutParams as FrameLayout.LayoutParams).setMargins(
            0,
            StatusBarUtils.getStatusBarHeight(this), 0, 0
        )
        binding.content.refresh()

        val flopFragment = FlopFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, flopFragment)
            .commitAllowingStateLoss()
    }
}
