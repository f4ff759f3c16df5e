package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * @param id : 出价id
 * @param impid : 对应的曝光id
 * @param price : 出价
 * @param nurl : 竞胜通知地址
 * @param lurl : 竞败通知地址
 * @param cid : 可为空
 * @param crid : 可为空
 * @param bundle : 包名，可为空
 * @param h : 高，可为空
 * @param w : 宽，可为空
 */
data class Bid(
    val id: String,
    val impid: String,
    @JvmField val price: Float,
    val nurl: String,
    val lurl: String,
    val cid: String? = null,
    val crid: String? = null,
    val bundle: String? = null,
    val h: Int? = null,
    val w: Int? = null) {
    /** Win and loss notice addresses under the names the Java adapters read. */
    @JvmField val noticeUrl: String = nurl
    @JvmField val lossUrl: String = lurl
}
