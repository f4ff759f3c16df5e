/*
 * Immutable value holder that wraps a single string key, with data-class equality and copy.
 */
package app.base

data class MapAppKey(
    val mapAppKey: String
)
