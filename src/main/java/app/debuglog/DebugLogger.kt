package app.debuglog

import android.util.Log

/** The log facade's trees: [Logger] hands each event to every planted [Tree]. */
object DebugLogger {

    open class Tree {
        open fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Log.println(priority, tag ?: "", if (t == null) message else message + "\n" + Log.getStackTraceString(t))
        }
    }

    object Logger {
        private val trees = mutableListOf<Tree>()

        fun plant(tree: Tree) {
            synchronized(trees) { trees += tree }
        }

        fun log(priority: Int, tag: String?, message: String, t: Throwable? = null) {
            synchronized(trees) { trees.toList() }.forEach { it.log(priority, tag, message, t) }
        }
    }
}
