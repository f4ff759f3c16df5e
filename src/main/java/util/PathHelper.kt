package util

object PathHelper {
    /** Appends [separator] and [name] to the path in [parent] and returns the whole path. */
    @JvmStatic
    fun joinPath(parent: StringBuilder, separator: String, name: String): String =
        parent.append(separator).append(name).toString()
}
