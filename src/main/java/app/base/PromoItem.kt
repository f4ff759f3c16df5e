/*
 * Immutable record of promotional item fields in which every field is nullable, so consumers must
 * handle absent values; StyleGroup holds lists of these.
 */
package app.base

data class PromoItem(
    val alias: String?,
    val iconUrl: String?,
    val interval: Int?,
    val weight: Int?,
    val target: String?,
    val scene: List<String>?,
    val titleList: List<String>?,
    val contentList: List<String>?
)
