package app.address

data class Province(
    val name: String,
    val cityList: List<CityAreas?>?
)
