/*
 * Immutable six-string record; as a data class it compares by value and supports copy.
 */
package app.train

data class TrainGuide (
    val trainIcon: String,
    val trainTitle: String,
    val trainDesc: String,
    val trainTip1: String,
    val trainTip2: String,
    val trainUrl: String
)
