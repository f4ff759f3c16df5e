package ad.config

data class AdConfig(
    val platformInfo: MutableMap<Int, String>?,
    val contents: MutableList<Int>?,
    val adList: MutableList<AdSlot2?>?
)
