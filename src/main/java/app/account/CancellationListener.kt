package app.account

internal interface CancellationListener {
    fun onCancel()
}
