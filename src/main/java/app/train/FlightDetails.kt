/*
 * Holds one flight's airline, flight number, duration, and departure and arrival city, name, date
 * and time, all as strings.
 */
package app.train

data class FlightDetails(
    val airlineName: String,
    val arrivalCity: String,
    val arrivalName: String,
    val arrivalTime: String,
    val arrivalDate: String,
    val departureCity: String,
    val departureName: String,
    val departureTime: String,
    val departureDate: String,
    val duration: String,
    val flightNo: String,
)
