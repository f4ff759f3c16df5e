package app.account

interface DialogCallbacks {
    fun onAgree()
    fun onDecline()
    fun onClose() {}
    fun onOpenLink() {}
    fun attachHandler() {}
    fun detachHandler() {}
}
