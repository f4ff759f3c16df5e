package app.navigation

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MapNavigatorTest {
    @Test
    fun choosingAMapWithNoneInstalledShowsTheHintAndOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        val navigator = MapNavigator()
        navigator.navigateWithFirstMap(app, 39.9, 116.4, "here")
        navigator.navigateWithSecondMap(app, 39.9, 116.4, "here")
        navigator.navigateWithThirdMap(app, 39.9, 116.4, "here")
        assertNull(shadowOf(app).nextStartedActivity)
        assertNotNull(ShadowToast.getLatestToast())
    }
}
