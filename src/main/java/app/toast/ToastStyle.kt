package app.toast

/** Style handed to the toast and log helpers along with a message. */
enum class ToastStyle {
    DEFAULT, NORMAL;

    companion object {
        /** No gravity of its own: the toast shows where the system puts it. */
        const val defaultGravity = -1
    }
}
