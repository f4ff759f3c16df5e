package app.format

/** Ends a message built in [builder] with [value] and [suffix]. */
object ErrorFormatter {
    @JvmStatic
    fun format(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}
