package app.train

data class CityList(val hotRecommendList: List<City>, val indexedCityList: List<City>)
