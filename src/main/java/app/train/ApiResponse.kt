/*
 * Models a server reply carrying status, code, message and optional flight details.
 */
package app.train

data class ApiResponse(
    val status: Int,
    val code: Int,
    val message: String,
    val data: List<FlightDetails>?
)
