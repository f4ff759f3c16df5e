package screen

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import app.util.StatusBarUtils

/** The status bar's height in px: what a full-screen page adds to its top margin. */
fun Context.dpToPx(): Int = StatusBarUtils.getStatusBarHeight(this)

/** Lets the screen turn with the device again, or keeps it upright when [portrait]. */
fun Activity.unlockScreenOrientation(portrait: Boolean) {
    requestedOrientation = if (portrait) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}
