/*
 * Holds one immutable string; equality and hash code compare only that string.
 */
package com.b.w.ad.gromore.tencent.s2sbidding.adapter

data class BidResponseSourceData(val data: String)
