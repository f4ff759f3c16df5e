package app.util

import android.content.Context
import android.content.pm.PackageManager

/** Reads the channel the build wrote into the manifest's application meta-data. */
object ChannelUtils {
    const val KEY_CHANNEL = "CHANNEL"

    fun readChannel(context: Context?): String? {
        context ?: return null
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(KEY_CHANNEL)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
