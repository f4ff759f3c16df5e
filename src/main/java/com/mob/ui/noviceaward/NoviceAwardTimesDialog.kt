package com.mob.ui.noviceaward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingDialogFragment
import databinding.NoviceAwardTimesDialogBinding
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R as CoreR
import kotlinx.coroutines.delay

class NoviceAwardTimesDialog :
    BaseBindingDialogFragment<NoviceAwardTimesDialogBinding>() {
    override fun getLogTag() = StringDecoder.decode(
        "",
        ""
    )

    override fun getDimAmount() = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        NoviceAwardTimesDialogBinding.inflate(inflater, container, false)

    override fun getHeight() =
        resources.getDimension(CoreR.dimen.novice_award_times_dialog_height).toInt()

    override fun getWidth() =
        resources.getDimension(CoreR.dimen.novice_award_times_dialog_width).toInt()

    override fun setupViews() {
        val times = arguments?.getInt(
            StringDecoder.decode(
                "",
                ""
            ), 0
        )
        val rewardBean = arguments?.getInt(
            StringDecoder.decode(
                "",
                ""
            ), 0
        )
        if (times != 0) {
            binding.tvMessage.text =
                getString(R.string.novice_award_times_message, times, rewardBean)
        } else {
            binding.tvMessage.text = getString(R.string.novice_award_message, rewardBean)
        }
        // Close automatically after a short delay
        lifecycleScope.launchWhenResumed {
            delay(
                2500
            )
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun factory(remainingTimes: Int, reward: Int) =
            NoviceAwardTimesDialog().apply {
                arguments = Bundle().apply {
                    putInt(
                        StringDecoder.decode(
                            "",
                            ""
                        ), remainingTimes
                    )
                    putInt(
                        StringDecoder.decode(
                            "",
                            ""
                        ), reward
                    )
                }
            }
    }
}
