/*
 * Pairs a non-null integer interval with a nullable list of PromoItem styles.
 */
package app.base

data class StyleGroup(
    val interval: Int,
    val styles: List<PromoItem>?
)
