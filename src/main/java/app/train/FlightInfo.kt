package app.train

import java.io.Serializable

/**
 * 航班/车次信息
 */
data class FlightInfo(val aircraft: String,
                      val airline: String,
                      val airlineName : String,
                      val arrivalCode : String,
                      val arrival : String,
                      val arrivalDate : String,
                      val arrivalName : String,
                      val arrivalTime : String,
                      val departure : String,
                      val departureCode : String,
                      val departureDate : String,
                      val departureName : String,
                      val departureTime : String,
                      val duration : String,
                      val flightNo : String,
                      val ticketPrice : Int,
                      val price: Int,
                      var lowPriceIcon : Int,
                      var isCollect: Boolean = false
) : Serializable
