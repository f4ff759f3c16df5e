package app.adid.api

import android.util.Log

/** Log of the advertising-id lookups. */
object AdLog {
    private const val TAG = "AdId"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun log(error: Throwable) {
        Log.w(TAG, error)
    }
}
