package app.error

import app.toast.Toaster

/** The app context and the toast helper, as WxLogin reaches them. */
object Messenger {
    val AppContext = ad.gather.config.AppContext
    val Shower = Toaster
}

/** Shows the string resource [resId] as a toast. */
fun Toaster.showToast(resId: Int) = show(resId)
