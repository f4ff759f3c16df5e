/*
 * Mutable four-string record; its equality and hashCode change whenever any var is reassigned.
 */
package app.train

data class TrainStation (
    var trainIcon : String,
    var trainNumber: String,
    var trainTitle: String,
    var trainStation: String
)
