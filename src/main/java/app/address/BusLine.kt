/*
 * Immutable value pairing a bus line's name with its start and end names.
 */
package app.address

data class BusLine(
    val busLineName: String,
    val busLineStartName: String,
    val busLineEndName: String,
) {
}
