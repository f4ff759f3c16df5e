package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.text.StringDecoder
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.parseBid(): Bid {
    val id = getString(StringDecoder.decode("", ""))
    val impId = getString(StringDecoder.decode("", ""))
    val price = getDouble(StringDecoder.decode("", "")).toFloat()
    val nurl = getString(StringDecoder.decode("", ""))
    val lnurl = getString(StringDecoder.decode("", ""))
    val bundle = optString(StringDecoder.decode("", ""), null)
    val campaignId = optString(StringDecoder.decode("", ""), null)
    val openUrl = optString(StringDecoder.decode("", ""), null)
    // Negative values mean the field is absent
    val width = optInt(StringDecoder.decode("", ""), -1).let { if (it >= 0) it else null }
    val height = optInt(StringDecoder.decode("", ""), -1).let { if (it >= 0) it else null }
    return Bid(
        id = id,
        impid = impId,
        price = price,
        nurl = nurl,
        lurl = lnurl,
        bundle = bundle,
        cid = campaignId,
        crid = openUrl,
        w = width,
        h = height
    )
}

fun JSONArray.parseBidList(): List<Bid> {
    val jarr = this
    val list = ArrayList<Bid>()
    for (i in 0 until jarr.length()) {
        val jo = jarr.getJSONObject(i)
        val bid = jo.parseBid()
        list.add(bid)
    }
    return list
}

fun JSONObject.parseSeatBid(): SeatBid {
    val seat = this.optString(StringDecoder.decode("", ""), null)
    val bidArr = this.getJSONArray(StringDecoder.decode("", ""))
    val bid = bidArr.parseBidList()
    return SeatBid(seat = seat, bid = bid)
}

fun JSONArray.parseSeatBidList(): List<SeatBid> {
    val jarr = this
    val list = ArrayList<SeatBid>()
    for (i in 0 until jarr.length()) {
        val jo = jarr.getJSONObject(i)
        val seatBid = jo.parseSeatBid()
        list.add(seatBid)
    }
    return list
}

fun JSONObject.parseBidResponse(): BidResponse {
    val id = getString(StringDecoder.decode("", ""))
    val cur = optString(StringDecoder.decode("", ""), null)
    val nBR = optString(StringDecoder.decode("", ""), null)
    val seatBidArr = getJSONArray(StringDecoder.decode("", ""))
    val seatBid = seatBidArr.parseSeatBidList()
    val rawNBR = optInt(StringDecoder.decode("", ""), -1)
    val bidCode = rawNBR.let { if (it >= 0) it else null }
    val noBidReason = getString(StringDecoder.decode("", ""))
    return BidResponse(
        id = id,
        cur = cur,
        bidid = nBR,
        seatbid = seatBid,
        nbr = bidCode,
        token = noBidReason
    )
}

fun JSONObject.parseBidResponseSourceData(): BidResponseSourceData {
    val cache = this.getString(StringDecoder.decode("", ""))
    return BidResponseSourceData(cache)
}

fun JSONObject.parseBidResponseSource(): BidResponseSource {
    val status = this.getInt(StringDecoder.decode("", ""))
    val code = this.getInt(StringDecoder.decode("", ""))
    val message = this.getString(StringDecoder.decode("", ""))
    val data = this.getJSONObject(StringDecoder.decode("", ""))
    val rawData = data.parseBidResponseSourceData()
    return BidResponseSource(status = status, code = code, message = message, data = rawData)
}
