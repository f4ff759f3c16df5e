/*
 * Immutable value record for one spot; every field, the GeoPoint location included, is nullable,
 * so each read must handle absence.
 */
package app.address

data class ScenicSpot(
    val ct: String?,
    val summary: String?,
    val proId: String?,
    val name: String?,
    val areaId: String?,
    val areaName: String?,
    val cityName: String?,
    val opentime: String?,
    val address: String?,
    val cityId: String?,
    val proName: String?,
    val star: String?,
    val location: GeoPoint?,
    val id: String?
)
