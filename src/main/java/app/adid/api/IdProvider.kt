package app.adid.api

interface IdProvider {
    fun requestId(callback: IdCallback?)

    fun isAvailable(): Boolean
}
