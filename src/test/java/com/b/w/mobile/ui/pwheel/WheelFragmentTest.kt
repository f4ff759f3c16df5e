package com.b.w.mobile.ui.pwheel

import JaldaFen.NoviceAwardManager
import ad.gather.config.AppContext
import android.content.Intent
import android.os.Looper
import android.view.View
import app.storage.Preferences
import app.store.MmkvStore
import com.tencent.mmkv.MMKV
import dao.ShadowRoom
import app.bus.DelayedTaskQueue
import app.bus.MessageBus
import app.coin.dialog.CoinRewardDialog2
import app.coin.dialog.RewardDialogFragment
import app.quest.StatusCodes
import app.wallet.DialogFlag
import app.wallet.startWalletWithPaidAds
import com.b.w.mob.ui.noviceaward.NoviceAwardActivity
import com.b.w.mobile.ui.core.FragmentHostActivity
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRoom::class], instrumentedPackages = ["androidx.room"])
class WheelFragmentTest {
    // The page's class name goes under the host's hidden (blank) extra.
    private fun openWheel(): WheelFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java).putExtra("", WheelFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        return host.supportFragmentManager.fragments.filterIsInstance<WheelFragment>().single()
    }

    @Test
    fun theNoviceFlagOnTheWheelPageOpensTheNoviceBoard() {
        val context = RuntimeEnvironment.getApplication()
        MMKV.initialize(context, context.filesDir.absolutePath)
        Preferences.store = MmkvStore(MMKV.mmkvWithID("wheel", MMKV.MULTI_PROCESS_MODE)).also { it.clear() }
        AppContext.setAppContext(context)
        NoviceAwardManager.setDayMode(7)
        openWheel()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit

        MessageBus.get(DelayedTaskQueue::class.java).post(DialogFlag::class.java.name, DialogFlag(""), 0L)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NoviceAwardActivity::class.java.name, app.nextStartedActivity?.component?.className)
    }

    // Without a watched ad this hour the spin is refused; with one it runs, and the first box it opens pays its task reward.
    @Test
    fun aSpinNeedsAWatchedAdAndTheBoxItOpensPaysTheTaskReward() {
        val backend = startWalletWithPaidAds("wheel-spin", 2000, 30_000) // the task report pays 300 coins
        ShadowChoreographer.setPaused(true) // frames (the page's pulse) only as the clock moves
        val wheel = openWheel()
        val looper = shadowOf(Looper.getMainLooper())

        wheel.binding.contentLayout.performClick()
        looper.idleFor(Duration.ofMillis(100))
        assertEquals("jYmf1qythM3AgPeDgYC9io6A\n", ShadowToast.getTextOfLatestToast()) // hidden text, shown as given
        assertTrue(wheel.binding.contentLayout.isClickable)

        // What the loading animation's end calls (nothing starts that animation; its Lottie file is missing art)
        wheel.viewModel.watchAd()
        wheel.binding.contentLayout.performClick()
        assertFalse(wheel.canSpin)
        repeat(5) { looper.idleFor(Duration.ofMillis(100)) } // a frame a step: the 400 ms pull-out ends
        assertTrue(wheel.canSpin)

        val boxes = wheel.binding.itemList
        boxes.measure(0, 0); boxes.layout(0, 0, 1080, 400)
        boxes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.wheelFooter).performClick()
        looper.idleFor(Duration.ofMillis(100))
        wheel.childFragmentManager.fragments.filterIsInstance<CoinRewardDialog2>().single()
        // The task dialog presses "watch the ad" after 4 s; closing the reward video reports it and the backend pays
        repeat(10) { looper.idleFor(Duration.ofMillis(500)) }
        ShadowDialog.getLatestDialog().dismiss()
        val host = wheel.requireActivity().supportFragmentManager
        val end = System.currentTimeMillis() + 10_000
        while (host.fragments.none { it is RewardDialogFragment } && System.currentTimeMillis() < end) { Thread.sleep(50); looper.idleFor(Duration.ofMillis(50)) }
        host.fragments.filterIsInstance<RewardDialogFragment>().single().dismiss() // the coin dialog hands the reward on
        backend.stop()

        assertEquals(StatusCodes.CLAIMED, wheel.viewModel.steps.value[0].status)
    }
}
