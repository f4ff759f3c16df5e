package app.strings

/** Joins the parts of an address as they are (base, separator, query). */
object UrlJoiner {
    fun join(vararg parts: String) = parts.joinToString("")
}
