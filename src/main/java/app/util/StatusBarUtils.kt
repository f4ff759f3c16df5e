package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Status bar helpers: light (dark-icon) mode, colour, transparency, hiding, and its height. */
object StatusBarUtils {

    private fun controller(activity: Activity) =
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)

    /** With [light] the status bar icons are dark, for a light background. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        controller(activity).isAppearanceLightStatusBars = light
    }

    @JvmStatic
    fun setLightMode(activity: Activity, isLightMode: Boolean) = setLightStatusBar(activity, isLightMode)
    @JvmStatic
    fun setStatusBarLight(activity: Activity, light: Boolean) = setLightStatusBar(activity, light)
    @JvmStatic
    fun setStatusBarStyle(activity: Activity, light: Boolean) = setLightStatusBar(activity, light)
    @JvmStatic
    fun setStatusBarMode(activity: Activity, light: Boolean) = setLightStatusBar(activity, light)
    @JvmStatic
    fun applyStyle(activity: Activity, light: Boolean) = setLightStatusBar(activity, light)
    @JvmStatic
    fun applyStatusBar(activity: Activity, light: Boolean) = setLightStatusBar(activity, light)
    @JvmStatic
    fun statusBar(activity: Activity, light: Boolean) = setLightStatusBar(activity, light)
    /** With [dark] the status bar icons are dark. */
    @JvmStatic
    fun setStatusBarDark(activity: Activity, dark: Boolean) = setLightStatusBar(activity, dark)

    @JvmStatic
    @JvmOverloads
    fun setStatusBarColor(activity: Activity, color: Int, light: Boolean = true) {
        activity.window.statusBarColor = color
        setLightStatusBar(activity, light)
    }

    @JvmStatic
    fun setStatusBar(activity: Activity, color: Int, light: Boolean) = setStatusBarColor(activity, color, light)
    /** [color] with its alpha replaced by [alpha] (0..255). */
    @JvmStatic
    fun setColor(activity: Activity, color: Int, alpha: Int, light: Boolean) =
        setStatusBarColor(activity, (color and 0x00FFFFFF) or (alpha shl 24), light)

    /** Content is drawn under a transparent status bar. */
    @JvmStatic
    fun applyTransparent(activity: Activity, light: Boolean) = setTransparentStatusBar(activity, Color.TRANSPARENT, light)

    @JvmStatic
    fun setTransparent(activity: Activity, light: Boolean) = applyTransparent(activity, light)
    @JvmStatic
    fun setTranslucent(activity: Activity, light: Boolean) = applyTransparent(activity, light)
    @JvmStatic
    fun setImmersive(activity: Activity, light: Boolean) = applyTransparent(activity, light)
    @JvmStatic
    fun init(activity: Activity, color: Int, light: Boolean) = setStatusBarColor(activity, color, light)

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity, color: Int, light: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        setStatusBarColor(activity, color, light)
    }

    @JvmStatic
    fun setFullScreen(activity: Activity, fullScreen: Boolean) {
        if (fullScreen) activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** Hides the status bar; [color] is what the bar area is painted with. */
    @JvmStatic
    fun hideStatusBar(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
        controller(activity).hide(WindowInsetsCompat.Type.statusBars())
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun statusBarHeight(context: Context) = getStatusBarHeight(context)
}
