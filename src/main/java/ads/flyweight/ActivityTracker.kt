package ads.flyweight

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker(private val activityListener: ActivityEventListener? = null) : Application.ActivityLifecycleCallbacks {
  private var startTimeMillis = 0L
  private var startedCount = 0
  var foregroundMillis = 0L
    private set
  var currentActivity: Activity? = null
    private set
  val activity get() = currentActivity
  val topActivity get() = currentActivity
  val lastActivity get() = currentActivity
  /** Activities created and not yet destroyed. */
  var nonExcludedCount = 0
    private set

  fun current() = this

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    nonExcludedCount++
    activityListener?.onCreated(activity)
  }

  override fun onActivityDestroyed(activity: Activity) {
    if (currentActivity === activity) currentActivity = null
    nonExcludedCount--
    activityListener?.onDestroyed(activity)
  }

  override fun onActivityPaused(activity: Activity) {
    activityListener?.onPaused(activity)
  }

  override fun onActivityResumed(activity: Activity) {
    activityListener?.onResumed(activity)
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityStarted(activity: Activity) {
    if (startedCount++ == 0) startTimeMillis = System.currentTimeMillis()
    currentActivity = activity
    activityListener?.onStarted(activity)
  }

  override fun onActivityStopped(activity: Activity) {
    if (--startedCount == 0) foregroundMillis += System.currentTimeMillis() - startTimeMillis
    activityListener?.onStopped(activity)
  }

  companion object {
    /** The app-wide tracker, registered by AppInitializer. */
    @get:JvmName("tracker") val instance = ActivityTracker()
    fun getInstance() = instance
    fun instance() = instance
  }
}
