package app.webview2

import app.builders.TextBuilder
import app.strings.UrlJoiner
import app.text.StringDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object UrlBuilder {
    @JvmField
    val oneWayUrl = StringDecoder.decode("", "")

    @JvmField
    val roundTripUrl = StringDecoder.decode("", "")

    val transferUrl = StringDecoder.decode("", "")

    val queryUrl = StringDecoder.decode("", "")

    val wxUrl = StringDecoder.decode("", "")
    val wxAppUrl = StringDecoder.decode("", "")

    fun buildOneWayUrl(
        baseUrl: String,
        date: String,
        fromCity: String,
        toCity: String,
        fromCityCode: String,
        toCityCode: String,
        platCode: String = StringDecoder.decode("", ""),
        refId: String = StringDecoder.decode("", "")
    ): String {
        val params = mapOf(
            StringDecoder.decode("", "") to date,
            StringDecoder.decode("", "") to fromCity,
            StringDecoder.decode("", "") to toCity,
            StringDecoder.decode("", "") to fromCityCode,
            StringDecoder.decode("", "") to toCityCode,
            StringDecoder.decode("", "") to platCode,
            StringDecoder.decode("", "") to refId
        )
        return appendQuery(baseUrl, params)
    }

    fun buildRoundTripUrl(
        baseUrl: String,
        startDateTime: String,
        startName: String,
        startCode: String,
        startCity: String,
        arriveName: String,
        arriveCode: String,
        arriveCity: String,
        onlygd: String,
        student: String = StringDecoder.decode("", ""),
        origin: String = StringDecoder.decode("", ""),
        refId: String = StringDecoder.decode("", "")
    ): String {
        val params = mapOf(
            StringDecoder.decode("", "") to startDateTime,
            StringDecoder.decode("", "") to startCity,
            StringDecoder.decode("", "") to startName,
            StringDecoder.decode("", "") to arriveCity,
            StringDecoder.decode("", "") to arriveName,
            StringDecoder.decode("", "") to startCode,
            StringDecoder.decode("", "") to arriveCode,
            StringDecoder.decode("", "") to onlygd,
            StringDecoder.decode("", "") to student,
            StringDecoder.decode("", "") to origin,
            StringDecoder.decode("", "") to refId
        )
        return appendQuery(baseUrl, params)
    }

    fun appendQuery(baseUrl: String, params: Map<String, String>): String {
        if (params.isEmpty()) return baseUrl
        val query = params.entries.joinToString(StringDecoder.decode("", "")) { (key, value) ->
            "${urlEncode(key)}=${urlEncode(value)}"
        }
        return UrlJoiner.join(
            baseUrl,
            if (baseUrl.contains(StringDecoder.decode("", "")))
                StringDecoder.decode("", "")
            else
                StringDecoder.decode("", ""),
            query
        )
    }

    fun buildTransferUrl(
        wxUrl: String,
        baseUrl: String,
        origName: String,
        origCode: String,
        destName: String,
        destCode: String,
        origType: String = StringDecoder.decode("", ""),
        origNameType: String = StringDecoder.decode("", ""),
        destType: String = StringDecoder.decode("", ""),
        destNameType: String = StringDecoder.decode("", ""),
        refId: String = StringDecoder.decode("", "")
    ): String {
        val params = mapOf(
            StringDecoder.decode("", "") to origName,
            StringDecoder.decode("", "") to origCode,
            StringDecoder.decode("", "") to destName,
            StringDecoder.decode("", "") to destCode,
            StringDecoder.decode("", "") to origType,
            StringDecoder.decode("", "") to origNameType,
            StringDecoder.decode("", "") to destType,
            StringDecoder.decode("", "") to destNameType,
            StringDecoder.decode("", "") to refId
        )
        return buildWxAppUrl(baseUrl, params, wxUrl)
    }

    fun buildWxAppUrl(baseUrl: String, params: Map<String, String>, wxAppUrl: String): String {
        if (params.isEmpty()) return baseUrl
        // Values stay raw here; the whole query string is encoded once when appended.
        val query = params.entries.joinToString(StringDecoder.decode("", "")) { (key, value) ->
            "${urlEncode(key)}=$value"
        }
        val separator = if (baseUrl.contains(StringDecoder.decode("", "")))
            StringDecoder.decode("", "")
        else
            StringDecoder.decode("", "")
        return TextBuilder.of(wxAppUrl, baseUrl).append(urlEncode(separator + query)).toString()
    }

    fun urlEncode(value: String): String {
        return URLEncoder.encode(value, StandardCharsets.UTF_8.toString())
    }
}
