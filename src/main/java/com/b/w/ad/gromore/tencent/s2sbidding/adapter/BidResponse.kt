package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * Server-to-server bid response.
 */
data class BidResponse(
    val id: String,
    val bidid: String? = null,
    /** Currency of the bid prices. */
    val cur:String? = null,
    val seatbid: List<SeatBid> = emptyList(),
    /** No-bid reason code. */
    val nbr: Int? = null,
    val token: String
) {
    /** The fields under the names the Java adapters read. */
    @JvmField val bidId: String? = bidid
    @JvmField val seatBids: List<SeatBid> = seatbid
    @JvmField val responseId: String = token
}
