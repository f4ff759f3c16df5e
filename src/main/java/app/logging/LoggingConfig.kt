package app.logging

import android.os.Environment
import app.debuglog.DebugLogger
import app.text.StringDecoder

object LoggingConfig {

    private lateinit var loggingTree: FilteringTree

    /**
     * Installs a new [FilteringTree] on the root [DebugLogger.Logger] accessor, using the [builder] settings.
     */
    fun install(builder: Builder) {
        loggingTree = FilteringTree(builder.printable, builder.writeable)
        DebugLogger.Logger.plant(loggingTree)
    }

    /**
     * Sets the print enabled flag to [printable], if a tree has been installed.
     */
    fun setPrintable(printable: Boolean) {
        if (::loggingTree.isInitialized) loggingTree.printable = printable
    }

    /**
     * Sets the write enabled flag to [writeable], if a tree has been installed.
     */
    fun setWriteable(writeable: Boolean) {
        if (::loggingTree.isInitialized) loggingTree.writeable = writeable
    }

    class Builder {
        var printable = false
        var writeable = false

        var dataPath = Environment.getDataDirectory().absolutePath +
            StringDecoder.decode("", "")
        var cachePath = Environment.getDataDirectory().absolutePath +
            StringDecoder.decode("", "")

        var tag = ""
        var prefix = ""
    }
}
