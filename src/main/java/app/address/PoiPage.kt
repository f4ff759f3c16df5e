package app.address

/** A POI/address answer `{code, msg, data:{list}}` as PageJson reads it. */
data class PoiPage(
    val code: Int?,
    val msg: String?,
    val data: PoiList?
)
