package com.mob.ui.noviceaward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingDialogFragment
import databinding.NoviceAwardDialogBinding
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R as CoreR
import kotlinx.coroutines.delay

class NoviceAwardDialog :
    BaseBindingDialogFragment<NoviceAwardDialogBinding>() {
    override fun getLogTag() = StringDecoder.decode(
        "",
        ""
    )

    override fun getDimAmount() = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        NoviceAwardDialogBinding.inflate(inflater, container, false)

    override fun getHeight() =
        resources.getDimension(CoreR.dimen.novice_award_dialog_height).toInt()

    override fun getWidth() =
        resources.getDimension(CoreR.dimen.novice_award_dialog_width).toInt()

    override fun setupViews() {
        val rewardBean = arguments?.getInt(
            StringDecoder.decode(
                "",
                ""
            ), 0
        )

        binding.tvReward.text = rewardBean.toString()

        // Close automatically after a short delay
        lifecycleScope.launchWhenResumed {
            delay(
                2500
            )
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun factory(reward: Int) =
            NoviceAwardDialog().apply {
                arguments = Bundle().apply {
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
