package app.log

import android.util.Log
import app.text.StringDecoder
import app.toast.Toaster

/**
 * The app's one logging facade, on [android.util.Log]. Tagged loggers come from [withTag]
 * (also [forTag], [tag], [logger], [getLogger], [create]); the three-argument forms take an
 * encoded message, its key and a target: a toast helper as target also shows the message.
 */
object Logger {
    private const val DEFAULT_TAG = "App"

    @JvmStatic
    val instance: Logger get() = this
    val logger: Logger get() = this
    val debugLogger: Logger get() = this

    @JvmStatic
    fun withTag(tag: String?): TagLogger = TagLogger(tag ?: DEFAULT_TAG)
    @JvmStatic
    fun forTag(tag: String?): TagLogger = withTag(tag)
    @JvmStatic
    fun tag(tag: String?): TagLogger = withTag(tag)
    @JvmStatic
    fun logger(tag: String?): TagLogger = withTag(tag)
    @JvmStatic
    fun getLogger(tag: String?): TagLogger = withTag(tag)
    @JvmStatic
    fun create(tag: String?): TagLogger = withTag(tag)

    private val default = TagLogger(DEFAULT_TAG)

    @JvmStatic
    fun log(msg: Any?) = default.log(msg)
    @JvmStatic
    fun d(msg: Any?) = default.d(msg)
    @JvmStatic
    fun debug(msg: Any?) = default.d(msg)
    @JvmStatic
    fun i(msg: Any?) = default.i(msg)
    @JvmStatic
    fun info(msg: Any?) = default.i(msg)
    @JvmStatic
    fun w(msg: Any?) = default.w(msg)
    @JvmStatic
    fun e(msg: Any?) = default.e(msg)
    @JvmStatic
    fun error(msg: Any?) = default.e(msg)
    @JvmStatic
    fun logError(msg: Any?) = default.e(msg)

    @JvmStatic
    fun log(data: String, key: String, target: Any?) = emit(Log.DEBUG, data, key, target)
    @JvmStatic
    fun d(data: String, key: String, target: Any?) = emit(Log.DEBUG, data, key, target)
    @JvmStatic
    fun logError(data: String, key: String, target: Any?) = emit(Log.ERROR, data, key, target)
    @JvmStatic
    fun logEvent(data: String, key: String, showHint: Any?) = emit(Log.INFO, data, key, showHint)
    @JvmStatic
    fun report(data: String, key: String, target: Any?) = emit(Log.INFO, data, key, target)
    @JvmStatic
    fun show(data: String, key: String, target: Any?) = emit(Log.INFO, data, key, Toaster)
    @JvmStatic
    fun showShort(data: String, key: String, target: Any?) = emit(Log.INFO, data, key, Toaster)
    @JvmStatic
    fun toast(data: String, key: String, target: Any?) = emit(Log.INFO, data, key, Toaster)
    @JvmStatic
    fun toastDecoded(data: String, key: String, target: Any?) = emit(Log.INFO, data, key, Toaster)
    @JvmStatic
    fun logToast(data: String, key: String, gravity: Int) =
        StringDecoder.decode(data, key).let { Log.i(DEFAULT_TAG, it); Toaster.showTextWithGravity(it, gravity) }

    /** Decodes [data] and hands it to [action] (for example `Toaster::show`). */
    @JvmStatic
    fun showDecoded(data: String, key: String, action: (String) -> Unit) = action(StringDecoder.decode(data, key))

    /** Logs fields given as (encoded label, key, value) triples. */
    @JvmStatic
    fun log(vararg fields: Any?) = default.log(buildString {
        for (i in 0 until fields.size - 2 step 3) {
            append(StringDecoder.decode(fields[i].toString(), fields[i + 1].toString())).append(fields[i + 2])
        }
    })
    @JvmStatic
    fun logParams(vararg fields: Any?) = log(*fields)
    @JvmStatic
    fun logFields(vararg fields: Any?) = log(*fields)

    private fun emit(priority: Int, data: String, key: String, target: Any?) {
        val text = StringDecoder.decode(data, key)
        Log.println(priority, DEFAULT_TAG, text)
        if (target === Toaster) Toaster.show(text)
    }

    class TagLogger(val tag: String) {
        fun log(msg: Any?) { Log.d(tag, msg.toString()) }
        fun d(msg: Any?) { Log.d(tag, msg.toString()) }
        fun debug(msg: Any?) { Log.d(tag, msg.toString()) }
        fun trace(msg: Any?) { Log.v(tag, msg.toString()) }
        fun i(msg: Any?) { Log.i(tag, msg.toString()) }
        fun info(msg: Any?) { Log.i(tag, msg.toString()) }
        fun w(msg: Any?) { Log.w(tag, msg.toString()) }
        fun e(msg: Any?) { if (msg is Throwable) Log.e(tag, msg.message, msg) else Log.e(tag, msg.toString()) }
        fun error(msg: Any?) = e(msg)
    }
}
