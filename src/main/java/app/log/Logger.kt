package app.log

import android.util.Log
import app.text.StringDecoder
import app.toast.Toaster

/**
 * The app's one logging facade, on [android.util.Log]. A [Logger] writes under its tag; tagged
 * loggers come from [withTag] (also forTag, tag, logger, getLogger, create). The companion logs
 * under a default tag; its three-argument forms take an encoded message, its key and a target:
 * a toast helper as target also shows the message.
 */
class Logger(val tag: String) {
    fun log(msg: Any?) { Log.d(tag, msg.toString()) }
    fun d(msg: Any?) { Log.d(tag, msg.toString()) }
    fun debug(msg: Any?) { Log.d(tag, msg.toString()) }
    fun trace(msg: Any?) { Log.v(tag, msg.toString()) }
    fun i(msg: Any?) { Log.i(tag, msg.toString()) }
    fun info(msg: Any?) { Log.i(tag, msg.toString()) }
    fun w(msg: Any?) { Log.w(tag, msg.toString()) }
    fun e(msg: Any?) { if (msg is Throwable) Log.e(tag, msg.message, msg) else Log.e(tag, msg.toString()) }
    fun error(msg: Any?) = e(msg)

    companion object {
        private const val DEFAULT_TAG = "App"
        private val default = Logger(DEFAULT_TAG)

        val instance: Companion get() = this
        val logger: Companion get() = this
        val debugLogger: Companion get() = this
        @get:JvmName("companionLogger")
        val Logger: Companion get() = this

        @JvmStatic
        fun withTag(tag: String?): Logger = Logger(tag ?: DEFAULT_TAG)
        @JvmStatic
        fun forTag(tag: String?): Logger = withTag(tag)
        @JvmStatic
        fun tag(tag: String?): Logger = withTag(tag)
        @JvmStatic
        fun getLogger(tag: String?): Logger = withTag(tag)
        fun logger(tag: String?): Logger = withTag(tag)
        fun create(tag: String?): Logger = withTag(tag)

        @JvmStatic
        fun log(msg: String) = default.log(msg)
        fun log(msg: Any?) = default.log(msg)
        fun d(msg: Any?) = default.d(msg)
        fun debug(msg: Any?) = default.d(msg)
        fun i(msg: Any?) = default.i(msg)
        fun info(msg: Any?) = default.i(msg)
        fun w(msg: Any?) = default.w(msg)
        fun e(msg: Any?) = default.e(msg)
        fun error(msg: Any?) = default.e(msg)
        fun logError(msg: Any?) = default.e(msg)

        fun log(data: String, key: String, target: Any?) = emit(Log.DEBUG, data, key, target)
        fun d(data: String, key: String, target: Any?) = emit(Log.DEBUG, data, key, target)
        fun logError(data: String, key: String, target: Any?) = emit(Log.ERROR, data, key, target)
        fun w(data: String, key: String, target: Any?) = emit(Log.WARN, data, key, target)
        fun logEvent(data: String, key: String, showHint: Any?) = emit(Log.INFO, data, key, showHint)
        fun report(data: String, key: String, target: Any?) = emit(Log.INFO, data, key, target)
        fun show(data: String, key: String, target: Any?) = emit(Log.INFO, data, key, Toaster)
        fun showShort(data: String, key: String, target: Any?) = emit(Log.INFO, data, key, Toaster)
        fun toast(data: String, key: String, target: Any?) = emit(Log.INFO, data, key, Toaster)
        fun toastDecoded(data: String, key: String, target: Any?) = emit(Log.INFO, data, key, Toaster)
        fun logToast(data: String, key: String, gravity: Int) =
            StringDecoder.decode(data, key).let { Log.i(DEFAULT_TAG, it); Toaster.showTextWithGravity(it, gravity) }

        /** Decodes [data] and hands it to [action] (for example `Toaster::show`). */
        fun showDecoded(data: String, key: String, action: (String) -> Unit) = action(StringDecoder.decode(data, key))

        /** Logs fields given as (encoded label, key, value) triples. */
        fun log(vararg fields: Any?) = default.log(buildString {
            for (i in 0 until fields.size - 2 step 3) {
                append(StringDecoder.decode(fields[i].toString(), fields[i + 1].toString())).append(fields[i + 2])
            }
        })
        fun logParams(vararg fields: Any?) = log(*fields)
        fun logFields(vararg fields: Any?) = log(*fields)

        private fun emit(priority: Int, data: String, key: String, target: Any?) {
            val text = StringDecoder.decode(data, key)
            Log.println(priority, DEFAULT_TAG, text)
            if (target === Toaster) Toaster.show(text)
        }
    }
}

/** Logs the text [data] decodes to with [key] as a warning; a toast helper as [target] also shows it. */
fun logW(data: String, key: String, target: Any?) = Logger.w(data, key, target)

/** Logs the text this decodes to with [key]; a toast helper as [target] also shows it. */
fun String.log(key: String, target: Any?) = Logger.log(this, key, target)
