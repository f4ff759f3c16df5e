package app.event

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.cache.AppContextHolder
import app.report.AdEventReporter

/** Hears the app's screens pause and resume. */
interface ActivityEventListener {
    fun onActivityPaused()
    fun onActivityResumed()
}

/** Tells [listener] each time one of the app's screens pauses or resumes. */
fun AdEventReporter.Companion.addListener(listener: ActivityEventListener) {
    (AppContextHolder.instance().appContext.applicationContext as Application)
        .registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) = listener.onActivityPaused()
            override fun onActivityResumed(activity: Activity) = listener.onActivityResumed()
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
}
