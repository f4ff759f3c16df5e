package app.launch2

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.address.PrivacyDialog
import app.webview.WebPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchDialogTest {
    // The consent dialog's error helpers each open their page in the web page screen. (The page's URL and the screen's
    // other extras go under one hidden, blank, key: the URL can't be read back.)
    @Test
    fun theErrorHelpersOpenTheirPages() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PrivacyDialog()
        dialog.show(host.supportFragmentManager, "consent")
        shadowOf(Looper.getMainLooper()).idle()

        dialog.showErrorDialog()
        dialog.showSecondaryErrorDialog()

        repeat(2) { assertEquals(WebPageActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className) }
    }
}
