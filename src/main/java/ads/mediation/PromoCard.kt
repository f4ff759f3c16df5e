/*
 * Immutable holder for one promo card's text and image URLs; the last three fields are nullable.
 */
package ads.mediation

data class PromoCard(
    val netType: Int,
    val title: String,
    val description: String,
    val coverUrl: String,
    val iconUrl: String,
    val choiceIconUrl: String?,
    val from: String?,
    val call2Action: String?,
)
