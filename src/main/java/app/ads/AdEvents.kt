package app.ads

/** The ad facade under the nested names some callers use: AdEvents.AdSlotManager, AdEvents.AdLoadListener. */
object AdEvents {
    @JvmStatic
    fun defaultConfig(): app.ads.AdSlotManager = app.ads.AdSlotManager.getInstance()

    interface AdLoadListener : app.ads.AdLoadListener

    object AdSlotManager {
        @get:JvmName("instanceValue")
        val instance: app.ads.AdSlotManager get() = app.ads.AdSlotManager.getInstance()

        @JvmStatic
        fun getInstance(): app.ads.AdSlotManager = instance

        @JvmStatic
        fun getManager(): app.ads.AdSlotManager = instance

        @JvmStatic
        fun obtain(): app.ads.AdSlotManager = instance
    }
}
