package com.b.w.mobile.ui.flop

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.coin.dialog.CoinDialogBase
import app.flop.FlopFragment
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlopActivityTest {
    @Test
    fun aFlippedCardUsesAChanceAndOpensTheReward() {
        ShadowChoreographer.setPaused(true) // frames (the cards' endless shake) only as the clock moves
        val activity = Robolectric.buildActivity(FlopActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FlopFragment>().single()
        val chances = fragment.requireView().findViewById<TextView>(R.id.headerView)
        assertEquals("30", chances.text)

        val cards = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        cards.measure(0, 0); cards.layout(0, 0, 1080, 1080)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.imageView).performClick()
        looper.idleFor(Duration.ofSeconds(3)) // the flip animation ends
        assertEquals("29", chances.text)
        fragment.childFragmentManager.fragments.filterIsInstance<CoinDialogBase<*>>().single()
    }
}
