package ads.flyweight

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {
    @Test
    fun foregroundTimeAddsUpStartToStopAndEventsReachTheListener() {
        val seen = mutableListOf<String>()
        val tracker = ActivityTracker(object : ActivityEventListener() {
            override fun onStarted(activity: Activity) { seen += "start" }
            override fun onStopped(activity: Activity) { seen += "stop" }
            override fun onDestroyed(activity: Activity) { seen += "destroy" }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        tracker.onActivityStarted(activity)
        assertSame(activity, tracker.currentActivity)
        Thread.sleep(30)
        tracker.onActivityStopped(activity)
        val first = tracker.foregroundMillis
        assertTrue(first >= 30)
        tracker.onActivityStarted(activity)
        Thread.sleep(20)
        tracker.onActivityStopped(activity)
        assertTrue(tracker.foregroundMillis >= first + 20)
        tracker.onActivityDestroyed(activity)
        assertNull(tracker.currentActivity)
        assertEquals(listOf("start", "stop", "start", "stop", "destroy"), seen)
    }

    @Test
    fun openingASecondScreenKeepsItCurrentAndCountsTheOverlapOnce() {
        val tracker = ActivityTracker()
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val second = Robolectric.buildActivity(Activity::class.java).get()
        tracker.onActivityStarted(first)
        Thread.sleep(30)
        tracker.onActivityStarted(second)
        tracker.onActivityStopped(first)
        tracker.onActivityDestroyed(first)
        assertSame(second, tracker.currentActivity)
        Thread.sleep(30)
        tracker.onActivityStopped(second)
        assertTrue(tracker.foregroundMillis >= 60)
    }
}
