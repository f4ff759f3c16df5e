package com.b.w.mob.ui.noviceaward

import JaldaFen.NoviceAwardManager
import android.os.Looper
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.days.dao.NoviceAwardDayTask
import app.days.dao.NoviceAwardDayTaskDao
import ad.config.AdModel
import ad.config.AdSlot2
import ad.config.WaterfallList
import ad.gather.config.AdConfig
import ad.gather.config.AdSdk
import ad.gather.config.StrategyManager
import ad.gdt.GdtAdProvider
import app.storage.freshStore
import com.mob.ui.noviceaward.NoviceAwardDialog
import com.mob.ui.noviceaward.NoviceAwardTimesDialog
import org.robolectric.shadows.ShadowDialog
import dao.NoviceAwardDayTaskLoader
import dao.ShadowRoom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRoom::class], instrumentedPackages = ["androidx.room"])
class NoviceAwardActivityTest {
    // The board's rows (the DAO's SQL is hidden, so they come from here): day 1 log in done, day 1 ads claimed, day 2 locked.
    // Only finished rows: an unfinished row's progress colour is a hidden (blank) string, which Color.parseColor refuses.
    private val dao = object : NoviceAwardDayTaskDao {
        val rows = MutableStateFlow(listOf(
            NoviceAwardDayTask(1, 1, 3, false, 1, "log in", 1, 1, false, 50),
            NoviceAwardDayTask(2, 1, 3, false, 2, "watch", 3, 3, true, 100),
            NoviceAwardDayTask(3, 2, 3, true, 1, "day two", 1, 1, false, 60),
        ))
        val saved = mutableListOf<NoviceAwardDayTask>()
        override fun getTasks(dayMode: Int) = rows.map { all -> all.filter { it.dayMode == dayMode } }
        override fun getCompletedTaskReward(dayMode: Int) = flowOf<Int?>(0)
        override suspend fun updateTask(task: NoviceAwardDayTask) { saved += task }
        override suspend fun updateTaskProgress(current: Int, total: Int) {}
    }

    @Before
    fun setUp() {
        freshStore("novice")
        NoviceAwardManager.setDayMode(3)
        NoviceAwardDayTaskLoader.database = dao
    }

    private fun row(board: RecyclerView, day: Int, task: Int) =
        board.findViewHolderForAdapterPosition(day)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
            .findViewHolderForAdapterPosition(task)!!.itemView

    @Test
    fun boardShowsTheDaysTasksAndAClaimSavesItAndShowsItsReward() {
        val activity = Robolectric.buildActivity(NoviceAwardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val board = activity.findViewById<RecyclerView>(R.id.taskList)
        assertEquals("log in", row(board, 0, 0).findViewById<TextView>(R.id.taskName).text)
        assertEquals("watch", row(board, 0, 1).findViewById<TextView>(R.id.taskName).text)

        row(board, 0, 0).findViewById<ImageView>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertEquals(listOf(1), dao.saved.map { it.id })
        assertTrue(dao.saved[0].taskReceive)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NoviceAwardDialog>().single()
        assertEquals("50", dialog.binding.tvReward.text)
    }

    @Test
    fun aLockedDayRefusesTheClaim() {
        val board = Robolectric.buildActivity(NoviceAwardActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.taskList)
        shadowOf(Looper.getMainLooper()).idle()
        board.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Day 2 lies past the elapsed days (1): its finished task shows the lock and its button is off, so a tap claims nothing.
        val locked = row(board, 1, 0).findViewById<ImageView>(R.id.actionButton)
        assertEquals(R.drawable.ic_lock, shadowOf(locked.drawable).createdFromResId)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) locked.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dao.saved.isEmpty())
    }

    @Test
    fun aWatchedRewardVideoAdvancesTheAdTask() {
        StrategyManager.instance.cachedStrategy = ad.config.AdConfig(mutableMapOf(2 to "gdt-app"), null,
            mutableListOf(AdSlot2(2000, "slot", 1, 0, null, null, WaterfallList(listOf(AdModel(2, 400, "reward-pos"))))))
        AdSdk.registerAd(2, GdtAdProvider())
        val activity = Robolectric.buildActivity(NoviceAwardActivity::class.java).setup().get()
        val task = NoviceAwardDayTask(4, 1, 3, false, 2, "watch more", 3, 1, false, 80)
        activity.onTaskUpdated(task, false)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertEquals(2, dao.saved.single().taskProgressCurrent)
        assertTrue(activity.supportFragmentManager.fragments.any { it is NoviceAwardTimesDialog })
    }
}
