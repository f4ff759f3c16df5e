/*
 * Immutable place record; every field, lat and lng included, is a nullable String, so readers must
 * null-check each one.
 */
package app.address

data class PoiItem(
    val name: String?,
    val category: String?,
    val city:String?,
    val district:String?,
    val lat:String?,
    val lng:String?,
    val province:String?,
    val tel:String?,
    val title:String?,
)
