package com.b.w.mobile.ui.crossword

import ads.errors.ApiError
import app.ads.AdLoadListener
import app.ads.AdSlotManager
import ads.flyweight.AdEventListener
import advert.AdFlyweight
import app.ads.events.Analytics
import android.animation.Animator
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.base.ValueCallback2
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R as CoreR
import app.toast.Toaster as ToastHelper
import app.util.setGone
import app.util.setVisible
import databinding.FragmentCrosswordBinding
import app.crossword.CrosswordViewModel
import app.crossword.TimesInfo
import app.crossword.WordAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.player.PlayerController
import sound.SoundManager
import app.util.StatusBarUtils
import app.crossword.room.DatabaseLoader as CrosswordDatabase
import com.app.mobile.ui.crossword.CrosswordView
import app.text.StringDecoder
import app.toast.Toaster as ToastUtils

private const val DECODE_KEY = "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"

class CrosswordFragment : BaseBindingFragment<FragmentCrosswordBinding>(),
    ValueCallback2<String>, CrosswordView.AnimEndListener {

    private val viewModel by viewModels<CrosswordViewModel>()

    private val stateHolder by lazy {
        PlayerController()
    }

    private val gridAdapter by lazy {
        WordAdapter(requireContext()).apply {
            listItemClickListener = this@CrosswordFragment
        }
    }

    private val answerAdapter by lazy {
        CrosswordItemAdapter(requireContext())
    }

    private val adClickListener by lazy {
        AdClickListener()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCrosswordBinding {
        return FragmentCrosswordBinding.inflate(inflater, container, false)
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", DECODE_KEY)
    }

    override fun initViews() {
        CrosswordDatabase.initDatabases(requireContext())
        binding.timesText.typeface = Typeface.createFromAsset(requireContext().assets,
            StringDecoder.decode("", DECODE_KEY))
        binding.timesText.paint.isFakeBoldText = true
        binding.gridView.adapter = gridAdapter
        binding.answerView.adapter = answerAdapter
        binding.infoAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1500)
                    binding.infoAnimation.playAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        binding.infoAnimation.playAnimation()
        binding.infoAnimation.setOnClickListener {
            showInfoDialog()
        }
        binding.crosswordView.setListener(this)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.config.collect {
                if (it != null) {
                    binding.timesText.text = it.increaseTimes.toString()
                    binding.timesHintText.text = getString(R.string.times_hint_format, it.increaseTimes)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.remaining.collect {
                binding.remainingText.text = getString(R.string.remaining_format, it)
                if (it == 0) {
                    if (isVisible) stateHolder.play(CoreR.raw.time_up, 0)
                    binding.timesHintText.setVisible()
                    binding.hintPanel.setVisible()
                    binding.gridView.setGone()
                    binding.crosswordView.setGone()
                } else {
                    binding.timesHintText.setGone()
                    binding.hintPanel.setGone()
                    binding.gridView.setVisible()
                    binding.crosswordView.setVisible()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.attempts.collect {
                binding.attemptsText.text = getString(R.string.attempts_format, it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.hint.collect {
                if (it != null) binding.crosswordView.setWords(it.first!!, it.second!!)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.words.collect {
                if (!it.isNullOrEmpty()) {
                    it.add(binding.crosswordView.matchChar)
                    gridAdapter.updateItems(it.shuffled(), true)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.cells.collect {
                if (!it.isNullOrEmpty()) answerAdapter.updateItems(it, true)
            }
        }
        viewModel.applyConfig(TimesInfo(20, 20, 10, 5))
        viewModel.loadPuzzle()
        binding.timesHintText.setOnClickListener(adClickListener)
        binding.moreButton.setOnClickListener(adClickListener)
    }

    override fun onValue(string: String) {
        if (string == binding.crosswordView.matchChar) {
            Analytics.reportEvent(StringDecoder.decode("", DECODE_KEY),
                mapOf(
                    StringDecoder.decode("", DECODE_KEY) to viewModel.position
                ))
            // The answer is revealed only once, whether the reward arrives or the dialog is dismissed
            var hasCollect = false
            val dialog = DialogFactory.createRewardDialog(StringDecoder.decode("", DECODE_KEY))
            dialog.setRewardListenerCallback {
                if (!hasCollect) {
                    hasCollect = true
                    binding.crosswordView.showAnswer(string, lifecycleScope)
                }
            }
            dialog.setOnDismissListener {
                if (!hasCollect) {
                    hasCollect = true
                    binding.crosswordView.showAnswer(string, lifecycleScope)
                }
            }
            dialog.show(childFragmentManager, StringDecoder.decode("", DECODE_KEY))
            viewModel.moveNext()
        } else {
            Analytics.reportEvent(StringDecoder.decode("", DECODE_KEY))
            binding.crosswordView.startCenterAnimation()
            SoundManager.playSound(CoreR.raw.wrong_answer)
        }
    }

    override fun onAnimEnd() {
        viewModel.loadPuzzle()
    }

    private fun showInfoDialog() {
        val dialog = DialogFactory.createRewardDialog(StringDecoder.decode("", DECODE_KEY))
        dialog.show(childFragmentManager, StringDecoder.decode("", DECODE_KEY))
    }

    override fun onDestroy() {
        super.onDestroy()
        stateHolder.release()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        stateHolder.pause()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), false)
    }

    inner class AdClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            Analytics.reportEvent(StringDecoder.decode("", DECODE_KEY))
            if (viewModel.attempts.value == 0) {
                ToastUtils.show("gY+516CQhM3AgPeDgJ2mh7KC0ISA3qWY0bS7\n", DECODE_KEY, ToastHelper)
            }
            showHint(StringDecoder.decode("", DECODE_KEY))
            AdSlotManager.instance().loadAds(2000, listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    dismissLoading()
                    adFlyweight.show(requireActivity(), binding.adContainer, object : AdEventListener {
                        override fun onAdLoaded() {

                        }
                        override fun onAdClicked() {

                        }
                        override fun onAdError(adError: ApiError) {
                            ToastUtils.show("gL6T2YqIh9jeg/O5gJyBioyW\n", DECODE_KEY, ToastHelper)
                        }
                        override fun onAdReported(uuid: String, slotId: Int, platformId: Int,
                                                  adId: String, price: Long, adActivityTime: Long, requestId: String) {
                            ToastUtils.show("g5iS16KFh8T3g+iCjbaHh7el07ui3Luv\n", DECODE_KEY, ToastHelper)
                            viewModel.resetProgress()
                            viewModel.loadPuzzle()
                        }
                    })
                }
                override fun onAdFailed() {
                    dismissLoading()
                    ToastUtils.show("gL6T2YqIh9jeg/O5gJyBioyW\n", DECODE_KEY, ToastHelper)
                }
            }, scope = lifecycleScope)
        }
    }
}
