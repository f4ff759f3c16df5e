package app.cache

import android.content.Context

/**
 * [Context] holding class used to initially setup the application, using a [ContentProvider].
 */
class AppContextHolder private constructor() {

    lateinit var appContext: Context

    fun requireContext() = appContext

    fun isInitialized() = this::appContext.isInitialized

    companion object {
        private val lazyInstance = lazy { AppContextHolder() }
        @JvmStatic
        fun instance() = lazyInstance.value
        @JvmStatic
        fun getInstance() = instance()
        @JvmStatic
        fun requireContext() = instance()
    }
}
