package CalleLin

import android.content.pm.ApplicationInfo
import app.cache.AppContextHolder

/** Whether this is a debug build: the installed app is debuggable. */
object DebugBuildCheck {

    @JvmStatic
    fun isDebugBuild(): Boolean =
        AppContextHolder.instance().appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun isDebug(): Boolean = isDebugBuild()

    @get:JvmName("enabled")
    val enabled: Boolean get() = isDebugBuild()
}
