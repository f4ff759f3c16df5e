/*
 * Holds a name with an optional list of area strings, which may be null.
 */
package app.address

data class CityAreas(
    val name: String,
    val areaList: List<String>?
)
