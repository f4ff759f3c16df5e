/*
 * Generic callback that reports either a nullable result through onData or a failure through fail.
 */
package app.base

interface DataCallback<T> {
    fun onData(data: T? = null)
    fun fail()
}
