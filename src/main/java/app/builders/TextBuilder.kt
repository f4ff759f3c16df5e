package app.builders

/** Starts a text from the given parts, in order. */
object TextBuilder {
    fun of(vararg parts: String): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
