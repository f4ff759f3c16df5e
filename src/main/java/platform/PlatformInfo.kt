package platform

data class PlatformInfo(val platformId: Int, val platformAppId: String?) {
    val slotId: Int get() = platformId
    val adapterId: Int get() = platformId
    val networkId: Int get() = platformId
    val id: Int get() = platformId
}
