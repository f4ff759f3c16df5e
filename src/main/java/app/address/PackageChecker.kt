package app.address

import neo.android.ctscroge.tjb.BuildConfig

/** Whether a home tab's page may take the back press itself: only in the app's own package. */
object PackageChecker {
    fun check(packageName: String, position: Int) = packageName == BuildConfig.APPLICATION_ID && position > 0
}
