package app.logging

import app.debuglog.DebugLogger

/**
 * [DebugLogger.Tree] that passes log events on only while [printable] is set.
 */
class FilteringTree(var printable: Boolean, var writeable: Boolean) : DebugLogger.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (printable) super.log(priority, tag, message, t)
    }

    fun writeLog(priority: Int, tag: String?, message: String?, t: Throwable?) {}
}
