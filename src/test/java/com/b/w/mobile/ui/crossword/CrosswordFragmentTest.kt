package com.b.w.mobile.ui.crossword

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.coin.dialog.RewardDialogFragmentBase
import app.crossword.CrosswordViewModel
import com.b.w.mobile.ui.core.FragmentHostActivity
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import dao.ShadowRoom
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRoom::class], instrumentedPackages = ["androidx.room"])
class CrosswordFragmentTest {
    @Test
    fun aWrongCharacterIsRefusedAndTheCrossingOneOpensTheRewardAndMovesOn() {
        // The page's class name and title go under the same hidden (blank) extra: the host reads the class name.
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java).putExtra("", CrosswordFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val crossword = host.supportFragmentManager.fragments.filterIsInstance<CrosswordFragment>().single()
        val model = ViewModelProvider(crossword)[CrosswordViewModel::class.java]
        // The idiom tables' asset and SQL are hidden and a tile's colour is hidden too (a blank colour can't be drawn),
        // so the puzzle's choices are set here, with no idiom pair drawn: the crossing character stays "".
        model.words.value = mutableListOf("甲", "乙")
        shadowOf(Looper.getMainLooper()).idle()
        val grid = crossword.binding.gridView
        grid.measure(0, 0); grid.layout(0, 0, 1080, 400)
        val choices = (0 until 3).map { grid.findViewHolderForAdapterPosition(it)!!.itemView }
        val level = model.position
        val pick = { word: String -> choices.single { it.findViewById<TextView>(R.id.wordText).text == word }.findViewById<View>(R.id.container).performClick() }

        // The crossing tile that a wrong pick shakes is drawn by setWords (hidden colour): a plain one stands in its place.
        crossword.binding.crosswordView.addView(TextView(host).apply { id = R.id.view04 })
        pick("甲") // a wrong character: no reward, the level stays
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, crossword.childFragmentManager.fragments.size)
        assertEquals(level, model.position)
        pick("")
        shadowOf(Looper.getMainLooper()).idle()
        crossword.childFragmentManager.fragments.filterIsInstance<RewardDialogFragmentBase<*>>().single()
        assertEquals(level + 1, model.position)
    }
}
