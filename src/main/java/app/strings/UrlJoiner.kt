package app.strings

/** Joins an address, its separator and its query into one address. */
object UrlJoiner {
    fun join(vararg parts: String): String = parts.joinToString("")
}
