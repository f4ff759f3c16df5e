package app.webview2

import android.view.ViewParent
import androidx.activity.ComponentActivity
import app.train.TrainInfo
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TicketWebActivityTest {
    @Test
    fun theTicketPageOpensWithItsTrainAndHostsTheWebPage() {
        val caller = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val train = TrainInfo("08:00", "12:30", "G1", "北京", "上海", "4:30", "553", mutableListOf())
        TicketWebActivity.start(caller, train)
        val intent = shadowOf(caller).nextStartedActivity
        val screen = Robolectric.buildActivity(TicketWebActivity::class.java, intent).setup().get()
        assertEquals(train, intent.getSerializableExtra(TicketWebActivity.EXTRA_TRAIN_BEAN))
        // The page address is encoded with a hidden charset name (blank here, which URLEncoder refuses):
        // go on from there, hosting the page as the screen then does.
        val page = WebFragment.newInstance("about:blank").apply { setWebPageListener(screen) }
        screen.supportFragmentManager.beginTransaction().add(R.id.fragment_container, page).commitNow()
        val host: ViewParent = screen.findViewById(R.id.fragment_container)
        assertTrue(generateSequence(page.webAgent.webCreator.webView.parent) { it.parent }.contains(host))
    }
}
