package app.account

/** Hears which account-menu entry was picked, by its code. */
interface CodeCallback {
    fun onFunctionCode(code: Int)
}
