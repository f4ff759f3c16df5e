package app.setup

/** Switches the app sets once at start (AppInitializer): debug mode, test server, forced user variant (-1: none). */
object StartupFlags {
    var debug = false
        private set
    var testServer = false
        private set
    var variant = -1
        private set

    fun configure(debug: Boolean, testServer: Boolean, variant: Int) {
        this.debug = debug
        this.testServer = testServer
        this.variant = variant
    }
}
