/*
 * Reads this app's version name from its own installed package information.
 */
package app.base

import android.content.Context

fun Context.appVersionName(): String {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)

    return packageInfo.versionName
}
