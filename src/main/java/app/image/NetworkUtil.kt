package app.image

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    object Connectivity {
        /** Whether the device is online (images are only requested then). */
        @JvmStatic
        fun isConnected(context: Context?): Boolean =
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true
    }
}
