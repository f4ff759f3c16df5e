package com.b.w.mobile.ui.qa

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import answer.data.PrebuiltDatabaseLoader
import answer.data.QuestionAnswer
import answer.data.QuestionAnswerDao
import app.coin.dialog.RewardDialogFragmentBase
import com.b.w.mobile.ui.core.FragmentHostActivity
import org.junit.Assert.assertEquals
import dao.ShadowRoom
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import qa.QaViewModel

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRoom::class], instrumentedPackages = ["androidx.room"])
class QuizFragmentTest {
    @Test
    fun aRightAnswerGivesTheRewardAndTheNextQuestion() {
        // The page's class name and title go under the same hidden (blank) extra: the host reads the class name.
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java).putExtra("", QuizFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val quiz = host.supportFragmentManager.fragments.filterIsInstance<QuizFragment>().single()
        // The question table's asset and SQL are hidden, so the questions come from here.
        PrebuiltDatabaseLoader.dao = object : QuestionAnswerDao {
            override fun findById(id: Int) = listOf(QuestionAnswer(id, "q$id", "right$id", "wrong$id"))
        }
        val model = ViewModelProvider(quiz)[QaViewModel::class.java]
        model.loadFirstItem()
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (quiz.binding.questionText.text != "q1" && System.currentTimeMillis() < end) { Thread.sleep(20); looper.idle() }
        val right = listOf(quiz.binding.answerButton0, quiz.binding.answerButton1).single { it.text == "right1" }

        right.performClick()
        looper.idle()
        quiz.childFragmentManager.fragments.filterIsInstance<RewardDialogFragmentBase<*>>().single().rewardListener!!.onReward()
        while (quiz.binding.questionText.text != "q2" && System.currentTimeMillis() < end) { Thread.sleep(20); looper.idle() }
        assertEquals("q2", quiz.binding.questionText.text)
        assertEquals(2, model.count)
    }
}
