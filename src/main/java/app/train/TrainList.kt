/*
 * Bundles TravelHistory entries into one data-class value with generated equality and copy.
 */
package app.train

data class TrainList(
    val list: List<TravelHistory>
)
