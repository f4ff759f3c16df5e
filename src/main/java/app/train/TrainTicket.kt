/*
 * Groups a ticket's date, stations, train codes and total count, every field a String.
 */
package app.train

data class TrainTicket(
    val date: String,
    val fromStation: String,
    val stationTrainCode: String,
    val toStation: String,
    val totalNum: String,
    val trainNo: String
)
