package app.quest

/**
 * Provides integer values by index.
 */
interface ValueSource {
    /** Returns the value for [index]. */
    fun valueAt(index: Int): Int
}
