package app.base

interface VoidAction {
    /**
     * Execute action
     */
    fun perform()
}
