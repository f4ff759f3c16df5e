package startup

/** Marks the start-up as handed over from the splash screen to the home ([start], once per process). */
object StartupTasks {
    var isStarted = false
        private set

    @JvmStatic
    fun getInstance() = this

    fun start() {
        isStarted = true
    }
}
