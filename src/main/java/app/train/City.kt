package app.train

data class City(val cityName: String, val cityCode: String)
