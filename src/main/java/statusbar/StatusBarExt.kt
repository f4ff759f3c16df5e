package statusbar

import android.app.Activity
import app.util.StatusBarUtils

/** The status bar style a focused page sets again (as CalleLin.WindowFocusCollector does). */
fun Activity.setStatusBarHidden(light: Boolean) = StatusBarUtils.applyStyle(this, light)
