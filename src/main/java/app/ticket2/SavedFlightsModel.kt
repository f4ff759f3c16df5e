package app.ticket2

import android.app.Application
import app.base.AppViewModel as BaseModel
import app.storage.Preferences
import app.text.StringDecoder
import app.train.FlightOffer
import app.train.parseList
import app.train.toJson
import com.google.gson.Gson
import org.json.JSONArray

class SavedFlightsModel(application: Application) : BaseModel(application) {
    // Ключ для хранения списка рейсов
    @JvmField
    val key: String = StringDecoder.decode(
        "",
        ""
    )

    // Метод для загрузки списка рейсов
    fun getFlights(): List<FlightOffer>? {
        // Получаем JSON строку из хранилища
        val json = loadFlightsJson()
        return if (json.isEmpty()) null
        else parseList(json)?.itemList
    }

    // Метод для удаления рейса по его номеру
    fun removeFlight(flightNo: String) {
        val flights = getFlights()?.toMutableList() ?: mutableListOf()

        try {
            // Если рейс не найден, индекс равен -1 и удаление бросает исключение
            flights.removeAt(flights.indexOfFirst { it.flightNo == flightNo })
            val json = Gson().toJson(flights)
            // Сохраняем обновленный список рейсов обратно в хранилище
            Preferences.instance().putString(key, json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Метод для загрузки JSON строки из хранилища
    fun loadFlightsJson(): String {
        return Preferences.instance().getString(key, "")
    }

    // Метод для добавления рейса в список
    fun addFlight(
        aircraft: String,
        airline: String,
        airlineName: String,
        arrival: String,
        arrivalDate: String,
        arrivalName: String,
        arrivalTime: String,
        departure: String,
        departureDate: String,
        departureName: String,
        departureTime: String,
        duration: String,
        flightNo: String,
        ticketPrice: Int,
        price: Int,
        lowPriceIcon: Int
    ) {
        // Загружаем текущий массив рейсов как JSON строку
        val flightsJson = loadFlightsJson()
        val jsonArray = if (flightsJson.isEmpty()) JSONArray() else JSONArray(flightsJson)

        // Создаем новый объект рейса и преобразуем его в JSON
        val flightJson = toJson(
            FlightOffer(
                aircraft,
                airline,
                airlineName,
                arrival,
                arrivalDate,
                arrivalName,
                arrivalTime,
                departure,
                departureDate,
                departureName,
                departureTime,
                duration,
                flightNo,
                ticketPrice,
                price,
                lowPriceIcon
            )
        )

        // Добавляем новый рейс в массив JSON и сохраняем обновленный массив
        jsonArray.put(flightJson)
        Preferences.instance().putString(key, jsonArray.toString())
    }
}
