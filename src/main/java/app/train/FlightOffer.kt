/*
 * Holds one flight offer as plain values: route, carrier and schedule as strings, both prices as
 * integers, and a mutable lowPriceIcon.
 */
package app.train

/**
 * Generated equals and hashCode include lowPriceIcon, so reassigning it changes equality and
 * hash-based lookups.
 */
data class FlightOffer(
    val aircraft: String,
    val airline: String,
    val airlineName: String,
    val arrival: String,
    val arrivalDate: String,
    val arrivalName: String,
    val arrivalTime: String,
    val departure: String,
    val departureDate: String,
    val departureName: String,
    val departureTime: String,
    val duration: String,
    val flightNo: String,
    val ticketPrice: Int,
    val price: Int,
    var lowPriceIcon: Int,
)
