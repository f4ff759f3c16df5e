package app.account

interface DialogCallbacks {
    fun onAgree()
    fun onDecline()
    fun attachHandler() {}
    fun detachHandler() {}
}
