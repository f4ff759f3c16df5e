package com.mob.ui.musictimer

import android.annotation.SuppressLint
import androidx.activity.viewModels
import app.base.HintDialogActivity as BaseActivity
import app.solnerel.ui.SolneRelViewModel
import app.text.StringDecoder
import com.mob.ui.musictimer.databinding.ActivityMusicTimerBinding

class SolneRelActivity : BaseActivity() {

    private val viewModel by viewModels<SolneRelViewModel>()

    @SuppressLint("SetTextI18n")
    override fun setupContent() {
        supportFragmentManager.beginTransaction()
            .add(R.id.A0kk106kkkA, RewardAdapter())
            .commitAllowingStateLoss()
    }

    override fun getScreenName(): String =
        StringDecoder.decode("", "")

    override fun createController(): SolneRelViewModel {
        return viewModel
    }

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMusicTimerBinding.inflate(layoutInflater)
    }
}
