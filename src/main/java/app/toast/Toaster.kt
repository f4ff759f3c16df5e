package app.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.cache.AppContextHolder
import app.text.StringDecoder

/**
 * The app's one toast helper: short toasts on the application context, shown on the main thread.
 * The three-argument forms take an encoded message, its key and a style/target object.
 */
object Toaster {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    val instance: Toaster get() = this
    val tag: Toaster get() = this
    val DEFAULT: Toaster get() = this

    @JvmStatic
    fun init(context: Context) {
        val holder = AppContextHolder.instance()
        if (!holder.isInitialized()) holder.appContext = context.applicationContext
    }

    @JvmStatic
    fun show(text: CharSequence?) = showTextWithGravity(text, -1)

    @JvmStatic
    fun show(resId: Int) = show(AppContextHolder.instance().appContext.getString(resId))

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)
    @JvmStatic
    fun log(text: CharSequence?) = show(text)

    @JvmStatic
    fun showTextWithGravity(text: CharSequence?, gravity: Int) {
        if (text.isNullOrEmpty()) return
        val context = AppContextHolder.instance().appContext
        mainHandler.post {
            val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
            if (gravity != -1) toast.setGravity(gravity, 0, 0)
            toast.show()
        }
    }

    @JvmStatic
    fun show(data: String, key: String, style: Any?) = show(StringDecoder.decode(data, key))
    @JvmStatic
    fun showShortly(data: String, key: String, style: Any?) = show(data, key, style)
    @JvmStatic
    fun showEncoded(data: String, key: String, style: Any?) = show(data, key, style)
    @JvmStatic
    fun showDecoded(data: String, key: String, style: Any?) = show(data, key, style)
    @JvmStatic
    fun log(data: String, key: String, style: Any?) = show(data, key, style)
}

/** Shows the string resource with this id as a toast. */
fun Int.toast() = Toaster.show(this)

/** Shows this text as a toast; [style] is the caller's style or target object. */
fun CharSequence.toast(style: Any?) = Toaster.show(this)
