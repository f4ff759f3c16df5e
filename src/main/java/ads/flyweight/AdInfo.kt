package ads.flyweight

/**
 * One ad request of a slot on one platform: [platformCode] is the slot id, [responseCode] the ad type
 * (100 splash, 200 interstitial, 300 full-screen video, 400 reward video, 500 feed/express, 600 banner),
 * [platform] the platform serving it and [platformAppId] the ad unit id on that platform.
 */
class AdInfo @JvmOverloads constructor(
    val platformCode: Int,
    val responseCode: Int?,
    val platform: Platform?,
    val platformAppId: String?,
    val width: Int = 0,
    val height: Int = 0,
    val settingsJson: String? = null
) {
    /** A platform by its id (2 GDT, 3 Baidu, 5 Kuaishou, 1001 Pangle/CSJ, 1002 TopOn). */
    class Platform(val platformCode: Int)

    val type: Int get() = responseCode ?: 0
    val posId: String get() = platformAppId ?: ""
    val placementId: String get() = posId
    val unitId: String get() = posId
    val positionId: String get() = posId
    val adnId: String get() = posId
    val platformAdId: String get() = posId
    val name: String get() = "$platformCode/${platform?.platformCode}/$platformAppId"

    override fun toString() = "AdInfo($name, type=$responseCode, ${width}x$height)"
}
