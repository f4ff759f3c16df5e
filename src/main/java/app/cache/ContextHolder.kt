package app.cache

import android.content.Context

/**
 * [Context] holding class used to initially setup the application, using a [ContentProvider].
 */
internal class ContextHolder private constructor() {

    lateinit var appContext: Context

    fun requireContext() = appContext

    companion object {
        private val lazyInstance = lazy { ContextHolder() }
        fun instance() = lazyInstance.value
    }
}
