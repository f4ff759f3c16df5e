package app.address

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.privacy.DeviceInfoActivity
import app.base.AppConfig
import app.base.ConfigManager
import app.webview.WebPageActivity
import app.webview2.TrainSelectActivity
import app.webview2.TravelListActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home's tabs start their jobs: each refuses an empty entry, else opens its next screen with it. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
    private val started = shadowOf(RuntimeEnvironment.getApplication())

    /** The home's first tab, as it shows on start. */
    private fun firstTab(): DateRangeFragment {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        while (started.nextStartedActivity != null) continue
        return home.supportFragmentManager.fragments.filterIsInstance<DateRangeFragment>().first()
    }

    // The tabs' function names are hidden (blank here), so all four tabs map to the first; the other tabs are shown on the home itself.
    private fun <T : androidx.fragment.app.Fragment> tab(tab: T) = tab.also {
        firstTab()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    private fun searchTab() = tab(SearchFragment())

    private fun next(): Intent? = started.nextStartedActivity

    @Test
    fun theTicketQueryOpensTheListForThePickedCity() {
        val tab = firstTab()
        // the origin row opens the station picker; a picked hot station comes back to the row (request 1001)
        tab.binding.originCity.performClick()
        val pick = next()!!
        assertEquals(TrainSelectActivity::class.java.name, pick.component!!.className)
        val picker = Robolectric.buildActivity(TrainSelectActivity::class.java, pick).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<RecyclerView>(neo.android.ctscroge.tjb.R.id.all_station_list).getChildAt(0).performClick()
        assertEquals(1001, shadowOf(picker).resultCode)
        shadowOf(home).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // name and code go under one blank extra key, so the row shows the station's code
        assertEquals("VNP", tab.binding.originCity.text.toString())
        tab.binding.queryButton.performClick()
        assertNull(next())
        // The region asset's name is hidden (blank here), so the city is put in its dropdown as a picked row would.
        tab.binding.selectedCity.selectItem("杭州", 0)
        tab.binding.queryButton.performClick()
        val intent = next()!!
        assertEquals(TravelListActivity::class.java.name, intent.component!!.className)
        assertEquals("杭州", intent.getStringExtra(""))
    }

    @Test
    fun theKeywordSearchOpensTheResultsForTheKeyword() {
        val tab = searchTab()
        tab.binding.searchButton.performClick()
        assertNull(next())
        tab.binding.searchInput.setText("西湖")
        tab.binding.searchButton.performClick()
        val intent = next()!!
        assertEquals(TagActivity::class.java.name, intent.component!!.className)
        assertEquals("西湖", intent.getStringExtra(""))
    }

    @Test
    fun eachSettingsRowOpensItsScreen() {
        // a fetched config with trainSwitch 1 shows the about row (set directly: its JSON keys are hidden)
        ConfigManager::class.java.getDeclaredField("cachedConfig").apply { isAccessible = true }
            .set(null, AppConfig(null, null, null, null, null, null, 1, null, null, null, null))
        val rows = tab(SettingsFragment()).binding
        assertEquals(View.VISIBLE, rows.aboutItem.visibility)
        for ((row, screen) in listOf(rows.deviceInfoItem to DeviceInfoActivity::class.java, rows.versionItem to null,
                rows.privacyItem to WebPageActivity::class.java, rows.userAgreementItem to WebPageActivity::class.java,
                rows.privacyPolicyItem to WebPageActivity::class.java, rows.aboutItem to app.webview2.WebViewActivity::class.java)) {
            row.performClick()
            val intent = next()
            assertEquals(screen?.name, intent?.component?.className)
            if (screen == DeviceInfoActivity::class.java) Robolectric.buildActivity(screen, intent).setup()
        }
    }
}
