package ad.config

import org.json.JSONObject

/**
 * One entry of a slot's waterfall: the platform ([platformId]) and its ad unit ([adId]) of type [adType],
 * with the price it bids and how many times an hour it may be shown in the slot ([hourLimit], 0 = no limit).
 */
data class AdModel(
    val platformId: Int,
    val adType: Int,
    val adId: String,
    val price: Int = 0,
    val hourLimit: Int = 0
)

fun AdModelFromJson(json: String?): AdModel {
    val obj = JSONObject(json ?: "")
    return AdModel(
        obj.optInt("platformId"),
        obj.optInt("adType"),
        obj.optString("adId"),
        obj.optInt("price"),
        obj.optInt("hourLimit")
    )
}

fun parseAdModel(json: String?): AdModel = AdModelFromJson(json)

fun AdModel.toJson(): JSONObject = JSONObject()
    .put("platformId", platformId)
    .put("adType", adType)
    .put("adId", adId)
    .put("price", price)
    .put("hourLimit", hourLimit)
