package androidx.lifecycle

/**
 * The app's own observer of the process lifecycle (added to ProcessLifecycleOwner at start-up): a start is cold
 * until the app first goes to the background.
 */
class ApplicationLifecycleObserver private constructor() : DefaultLifecycleObserver {
    private var backgrounded = false
    private var canChangeIcon = true

    override fun onStop(owner: LifecycleOwner) {
        backgrounded = true
    }

    /** Off while the user is sent to another app on purpose (e.g. WeChat sign-in). */
    fun setCanChangeIcon(value: Boolean) {
        canChangeIcon = value
    }

    companion object {
        @JvmField
        val SINGLETON = ApplicationLifecycleObserver()

        @JvmStatic
        fun isColdLaunch() = !SINGLETON.backgrounded
    }
}
