package app.base

import app.cache.AppContextHolder

object ResourceStrings {
    const val CONFIG_BASE = 10000

    fun getString(configId: Int): String {
        return AppContextHolder.requireContext().appContext.getString(configId)
    }
}
