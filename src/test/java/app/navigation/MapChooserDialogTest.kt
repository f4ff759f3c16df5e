package app.navigation

import androidx.fragment.app.FragmentActivity
import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MapChooserDialogTest {
    @Test
    fun choosingAMapWithNoneInstalledShowsTheHintOpensNothingAndCloses() {
        app.toast.Toaster.init(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = MapChooserDialog().newInstance("北京南站", 39.865, 116.378)
        dialog.showNow(activity.supportFragmentManager, "map")
        dialog.binding.firstMapButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNotNull(ShadowToast.getLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("map"))
    }
}
