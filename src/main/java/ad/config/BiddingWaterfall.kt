package ad.config

data class BiddingWaterfall(
    val biddingTime: Int,
    val waterfall: List<AdModel>?
)
