package app.address

/**
 * 地理坐标点实体。
 * @property lon 经度（String 类型）
 * @property lat 纬度（String 类型）
 */
data class GeoPoint(
    val lon: String?,
    val lat: String?
)
