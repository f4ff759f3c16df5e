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
        bidFloor?.let { put(StringDecoder.decode("", ""), it) }
        bidFloorCurrency?.let { put(StringDecoder.decode("", ""), it) }
        video?.let { put(StringDecoder.decode("", ""), it.toJson()) }
        put(StringDecoder.decode("", ""), tagId)
        secure?.let { put(StringDecoder.decode("", ""), it) }
    }
}

fun App.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), id)
        put(StringDecoder.decode("", ""), bundle)
        appName?.let { put(StringDecoder.decode("", ""), it) }
    }
}

fun Device.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), ua)
        ip?.let { put(StringDecoder.decode("", ""), it) }
        ipv6?.let { put(StringDecoder.decode("", ""), it) }
        put(StringDecoder.decode("", ""), height)
        put(StringDecoder.decode("", ""), width)
        put(StringDecoder.decode("", ""), connectionType)
        put(StringDecoder.decode("", ""), advertisingId)
        put(StringDecoder.decode("", ""), didMd5)
        geo?.let { put(StringDecoder.decode("", ""), it.toJson()) }
        make?.let { put(StringDecoder.decode("", ""), it) }
        model?.let { put(StringDecoder.decode("", ""), it) }
        put(StringDecoder.decode("", ""), os)
        osVersion?.let { put(StringDecoder.decode("", ""), it) }
        deviceType?.let { put(StringDecoder.decode("", ""), it) }
        language?.let { put(StringDecoder.decode("", ""), it) }
        put(StringDecoder.decode("", ""), deviceExt.toJson())
    }
}

fun Video.toJson(): JSONObject {
    return JSONObject().apply {
        height?.let { put(StringDecoder.decode("", ""), it) }
        width?.let { put(StringDecoder.decode("", ""), it) }
        minDuration?.let { put(StringDecoder.decode("", ""), it) }
        maxDuration?.let { put(StringDecoder.decode("", ""), it) }
    }
}

fun Geo.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), type)
        lat?.let { put(StringDecoder.decode("", ""), it) }
        lng?.let { put(StringDecoder.decode("", ""), it) }
    }
}

fun DeviceExt.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), id)
        put(StringDecoder.decode("", ""), androidId)
        timeZone?.let { put(StringDecoder.decode("", ""), it) }
    }
}

fun Ext.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), source)
        put(StringDecoder.decode("", ""), wxInstalled)
        opensdkVer?.let { put(StringDecoder.decode("", ""), it) }
        supportH265?.let { put(StringDecoder.decode("", ""), it) }
        supportSplashZoomout?.let { put(StringDecoder.decode("", ""), it) }
        put(StringDecoder.decode("", ""), extra)
    }
}
