package app.base

/** Told how a request ends: answered ([complete]) or failed ([fail]). */
interface HttpState<T> {
    fun complete()

    fun fail()
}
