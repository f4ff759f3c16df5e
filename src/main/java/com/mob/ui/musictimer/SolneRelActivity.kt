package com.mob.ui.musictimer

import android.annotation.SuppressLint
import androidx.activity.viewModels
import app.base.HintDialogActivity as BaseActivity
import app.base.SolneRelViewModel
import app.text.StringDecoder
import com.mob.ui.musictimer.databinding.ActivityMusicTimerBinding

class SolneRelActivity : BaseActivity<ActivityMusicTimerBinding, SolneRelViewModel>() {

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

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMusicTimerBinding.inflate(layoutInflater)
    }

    override fun createBinding(): ActivityMusicTimerBinding {
        return binding
    }
}
