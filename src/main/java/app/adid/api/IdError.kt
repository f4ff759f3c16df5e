package app.adid.api

/** Why an advertising id could not be had. */
class IdError(message: String) : Exception(message)
