/*
 * Immutable holder for a list of result strings, three string fields and a string-keyed map.
 */
package app.train

data class QueryPayload(
    val result: List<String>,
    val flag: String,
    val level: String,
    val sametlc: String,
    val map: Map<String, String>
)
