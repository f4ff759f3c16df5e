package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.text.StringDecoder
import org.json.JSONArray
import org.json.JSONObject

/** Builds the JSON form of this bid request; optional fields are only written when set. */
fun BidRequest.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), id)
        put(StringDecoder.decode("", ""), JSONArray(imp.map { it.toJson() }))
        put(StringDecoder.decode("", ""), app.toJson())
        put(StringDecoder.decode("", ""), device.toJson())
        cur?.let { put(StringDecoder.decode("", ""), JSONArray(it)) }
        put(StringDecoder.decode("", ""), ext.toJson())
    }
}

fun Imp.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), id)
        bidfloor?.let { put(StringDecoder.decode("", ""), it) }
        bidfloorcur?.let { put(StringDecoder.decode("", ""), it) }
        video?.let { put(StringDecoder.decode("", ""), it.toJson()) }
        put(StringDecoder.decode("", ""), tagid)
        ad_count?.let { put(StringDecoder.decode("", ""), it) }
    }
}

fun App.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), id)
        put(StringDecoder.decode("", ""), bundle)
        name?.let { put(StringDecoder.decode("", ""), it) }
    }
}

fun Device.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), ua)
        ip?.let { put(StringDecoder.decode("", ""), it) }
        ipv6?.let { put(StringDecoder.decode("", ""), it) }
        put(StringDecoder.decode("", ""), h)
        put(StringDecoder.decode("", ""), w)
        put(StringDecoder.decode("", ""), connectiontype)
        put(StringDecoder.decode("", ""), ifa)
        put(StringDecoder.decode("", ""), didmd5)
        geo?.let { put(StringDecoder.decode("", ""), it.toJson()) }
        make?.let { put(StringDecoder.decode("", ""), it) }
        model?.let { put(StringDecoder.decode("", ""), it) }
        put(StringDecoder.decode("", ""), os)
        osv?.let { put(StringDecoder.decode("", ""), it) }
        devicetype?.let { put(StringDecoder.decode("", ""), it) }
        language?.let { put(StringDecoder.decode("", ""), it) }
        put(StringDecoder.decode("", ""), ext.toJson())
    }
}

fun Video.toJson(): JSONObject {
    return JSONObject().apply {
        h?.let { put(StringDecoder.decode("", ""), it) }
        w?.let { put(StringDecoder.decode("", ""), it) }
        minduration?.let { put(StringDecoder.decode("", ""), it) }
        maxduration?.let { put(StringDecoder.decode("", ""), it) }
    }
}

fun Geo.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), country)
        lat?.let { put(StringDecoder.decode("", ""), it) }
        lng?.let { put(StringDecoder.decode("", ""), it) }
    }
}

fun DeviceExt.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), oaid)
        put(StringDecoder.decode("", ""), androidId)
        timeZone?.let { put(StringDecoder.decode("", ""), it) }
    }
}

fun Ext.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), buyerId)
        put(StringDecoder.decode("", ""), wxInstalled)
        opensdkVer?.let { put(StringDecoder.decode("", ""), it) }
        supportH265?.let { put(StringDecoder.decode("", ""), it) }
        supportSplashZoomout?.let { put(StringDecoder.decode("", ""), it) }
        put(StringDecoder.decode("", ""), sdkInfo)
    }
}
