package app.adid.api

/** Told the advertising id an [IdProvider] read, or why it could not. */
interface IdCallback {
    fun onSuccess(id: String)

    fun onError(error: IdError)
}
