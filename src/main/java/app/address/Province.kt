package app.address

data class Province(
    val provinceName: String,
    val cityList: List<CityAreas>?
)
