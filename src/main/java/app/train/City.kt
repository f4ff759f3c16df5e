package app.train

data class City(val name: String, val cityCode: String)
