package com.mob.ui.noviceaward

import ViewBindings3.ItemAwardTextBinding
import ViewBindings3.NoviceAwardBinding
import JaldaFen.NoviceAwardManager
import sound.SoundManager
import app.account.UserSession
import com.b.w.mob.ui.noviceaward.NoviceAwardActivity
import app.ads.events.Analytics
import app.base.BaseBindingDialogFragment
import app.base.BaseListAdapter
import app.text.StringDecoder
import app.util.StatusBarUtils
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.w.mobile.ui.core.R as CoreR

class NoviceAwardFragment : BaseBindingDialogFragment<NoviceAwardBinding>() {
    override fun getLogTag() = StringDecoder.decode(
        "",
        ""
    )


    override fun getDimAmount(): Float = 0f
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        StatusBarUtils.setLightStatusBar(requireActivity(), false)
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        // Animate the panel's vertical offset back to zero.
        ValueAnimator.ofFloat(
            resources.getDimension(CoreR.dimen.novice_award_slide_offset),
            0f
        ).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.decorView.translationY = value
            }
            duration = 700
            start()
        }
        binding.nicknameText.text = UserSession.userInfoState.value?.nickname

        binding.taskList.adapter = AwardTextAdapter(requireContext())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NoviceAwardBinding {
        return NoviceAwardBinding.inflate(inflater, container, false)
    }

    inner class AwardTextAdapter(context: Context) : BaseListAdapter<DayItem, ItemAwardTextBinding>(context) {

        private fun onAwardClicked(item: DayItem, adapter: AwardTextAdapter, fragment: NoviceAwardFragment, view: View) {
            Analytics.reportEventH(
                StringDecoder.decode(
                    "",
                    ""
                ),
                extras = mapOf(
                    StringDecoder.decode("", "") to item.day
                )
            )
            NoviceAwardManager.setDayMode(item.day)
            adapter.context.startActivity(
                Intent(
                    adapter.context,
                    NoviceAwardActivity::class.java
                )
            )
            SoundManager.play(CoreR.raw.novice_award_click)

            fragment.requireActivity().supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }

        override fun bindItem(viewBinding: ItemAwardTextBinding, data: DayItem) {
            // Colour the title up to and including the separator.
            SpannableString(
                getString(
                    data.titleRes
                )
            ).apply {
                setSpan(
                    ForegroundColorSpan(
                        android.graphics.Color.parseColor(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    ), 0, this.indexOf(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    ) + 1, 17
                )
            }.also {
                viewBinding.titleText.text = it
            }
            viewBinding.hintText.setText(data.hintRes)
            viewBinding.root.setOnClickListener {
                onAwardClicked(data, this, this@NoviceAwardFragment, it)
            }
        }

        override fun createBinding(
            parent: ViewGroup,
            viewType: Int
        ): ItemAwardTextBinding {
            return ItemAwardTextBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        }

        init {
            submitList(
                listOf(
                    DayItem(R.string.novice_award_day3_title, R.string.novice_award_day3_hint, 3),
                    DayItem(R.string.novice_award_day7_title, R.string.novice_award_day7_hint, 7),
                    DayItem(R.string.novice_award_day14_title, R.string.novice_award_day14_hint, 14)
                )
            )
        }
    }

    data class DayItem(
        val titleRes: Int,
        val hintRes: Int,
        val day: Int
    )
}
