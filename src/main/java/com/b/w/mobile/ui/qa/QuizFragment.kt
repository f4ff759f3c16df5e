package com.b.w.mobile.ui.qa

import CalleLin.showDialog
import app.player.PlayerController
import sound.SoundManager
import databinding.QuizBinding
import answer.data.PrebuiltDatabaseLoader
import app.ads.events.Analytics
import app.anim.shake.ShakeAnimations
import app.base.ActivityCallback
import app.base.BaseBindingFragment
import app.coin.dialog.RewardListener
import app.text.StringDecoder
import com.b.w.mobile.ui.core.DialogFactory
import qa.QaConfig
import qa.QaViewModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

class QuizFragment : BaseBindingFragment<QuizBinding>() , View.OnClickListener{
    private val player by lazy {
        PlayerController()
    }

    override fun getScreenName(): String = StringDecoder.decode("",
            "")
    private val quizViewModel : QaViewModel by viewModels()

    override fun initViews(){
        PrebuiltDatabaseLoader.initialize(requireContext())
        lifecycleScope.launchWhenCreated {
            quizViewModel.counterState.collect{
                binding.hintText.text = getString(R.string.questionCounter, it)
            }
        }
        binding.answerButton0.setOnClickListener(this)
        binding.answerButton1.setOnClickListener(this)
        lifecycleScope.launchWhenCreated {
            quizViewModel.selectedItemState.collect{
                if (it != null) {
                    binding.questionText.text = it.question
                    // Place the correct answer on a randomly chosen button
                    if ((1..2).random() == 1){
                        showCorrectAnswer(binding.answerButton0, it.correctAnswer)
                        showWrongAnswer(binding.answerButton1, it.incorrectAnswer)
                    }else{
                        showCorrectAnswer(binding.answerButton1, it.correctAnswer)
                        showWrongAnswer(binding.answerButton0, it.incorrectAnswer)
                    }

                }
            }
        }
        quizViewModel.applyConfig(QaConfig(5))
        quizViewModel.loadFirstItem()
    }

    // The button holding the correct answer is marked by its tag
    private fun showCorrectAnswer(answerButton: Button, answerCorrect: String) {
        answerButton.setBackgroundResource(R.drawable.qaAnswerBackground)
        answerButton.text = answerCorrect
        answerButton.tag = StringDecoder.decode("", "")
    }

    private fun showWrongAnswer(answerButton: Button, answerIncorrect: String) {
        answerButton.setBackgroundResource(R.drawable.qaAnswerBackground)
        answerButton.text = answerIncorrect
        answerButton.tag = ""
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): QuizBinding {
        return QuizBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View) {
        if (v.tag == StringDecoder.decode("", "")){
            Analytics.reportEvent(StringDecoder.decode("",
                ""), mapOf(StringDecoder.decode("",
                "") to quizViewModel.count))
            v.setBackgroundResource(R.drawable.qaArrow)
            // Guards against counting the same answer twice (reward and dismiss)
            var rewarded = false
            val dialog = DialogFactory.createTaskDialog(StringDecoder.decode("", ""))
            dialog.setRewardListenerCallback (object : RewardListener {
                override fun onReward() {
                    if (!rewarded ) {
                        rewarded = true
                        quizViewModel.incrementCount()
                    }
                }
            })
            dialog.setOnDismissListener(object : ActivityCallback {
                override fun onActivity(activity: FragmentActivity) {
                    if (!rewarded ) {
                        rewarded = true
                        quizViewModel.incrementCount()
                    }

                }
            })
            val manager = childFragmentManager
            showDialog("", "", childFragmentManager, "", "", dialog, manager)
        }else{
            Analytics.reportEventA(StringDecoder.decode("",
                ""))
            ShakeAnimations.createDefaultShake(v)?.start()
            SoundManager.play(com.b.w.mobile.ui.core.R.raw.wrongSound)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }


}
