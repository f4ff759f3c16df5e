/*
 * Single-method callback whose onItemClick, onResult and accept defaults all forward to onValue,
 * so one lambda answers every name.
 */
package app.base

fun interface ValueCallback2<T> {
    fun onValue(value: T)
    fun onItemClick(value: T) = onValue(value)
    fun onResult(value: T) = onValue(value)
    fun accept(value: T) = onValue(value)
}
