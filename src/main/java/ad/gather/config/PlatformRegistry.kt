package ad.gather.config



/** The ad platforms and content platforms registered by id. */
object PlatformRegistry {
    private val ads = HashMap<Int, AdWorkshop>()
    private val contents = HashMap<Int, ModuleInitializer>()

    @JvmStatic
    fun registerAd(platformId: Int, adWorkshop: AdWorkshop) {
        ads[platformId] = adWorkshop
    }

    @JvmStatic
    fun registerContent(platformId: Int, contentWorkshop: ModuleInitializer) {
        contents[platformId] = contentWorkshop
    }

    @JvmStatic
    fun getAdWorkshop(platformId: Int): AdWorkshop? = ads[platformId]

    @JvmStatic
    fun get(platformId: Int): AdWorkshop? = ads[platformId]
}
