package app.base

/**
 * The value is typed T with no default, unlike DataCallback, so it is passed explicitly.
 */
interface ValueCallback2<T> {
    fun onValue(value: T)
}
