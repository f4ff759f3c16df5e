package ad.config

data class WaterfallList(
    val waterfall: List<AdModel>?
)
