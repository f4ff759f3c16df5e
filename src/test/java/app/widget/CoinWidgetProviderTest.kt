package app.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import app.bus.postEvent
import app.storage.freshStore
import app.wallet.CoinWidgetActivity
import app.wallet.WalletManager
import com.b.w.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tasks.AdTaskResult

@RunWith(RobolectricTestRunner::class)
class CoinWidgetProviderTest {
    @Test
    fun theCoinWidgetOpensTheWalletAndTheWalletPinsItWhenItsTaskIsDone() {
        val app = freshStore("coinwidget")
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(CoinWidgetProvider::class.java, R.layout.Ek94k7kkkE)
        widgets.getViewFor(id).findViewById<View>(R.id.E782q5qqqqE).performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(CoinWidgetActivity::class.java.name, open.component?.className)

        widgets.setRequestPinAppWidgetSupported(true)
        // not laid out: a tier row's title colour is a hidden (blank) string, which Color.parseColor refuses
        Robolectric.buildActivity(CoinWidgetActivity::class.java, open).create().start().resume()
        postEvent(AdTaskResult("3", 0)) // task 3 done: the wallet asks the launcher to pin the coin widget
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(WalletManager.isNotified())
    }
}
