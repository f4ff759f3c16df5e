package app.util

interface AdLoader {
    fun loadAd()
    fun destroy()
}
