package app.ui.loading

/**
 * 回调
 */
interface Callback {
    fun onFinished()
}
