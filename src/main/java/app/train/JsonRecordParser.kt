package app.train

import app.text.StringDecoder
import org.json.JSONArray

object JsonRecordParser {
    @JvmStatic
    fun parseRecords(json: String): List<FlightInfo> {
        val parsedRecords = mutableListOf<FlightInfo>()
        val jsonArray = JSONArray(json)

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val uploader = jsonObject.optString(StringDecoder.decode("", ""))
            val receiver = jsonObject.optString(StringDecoder.decode("", ""))
            val miliToUpload = jsonObject.optString(StringDecoder.decode("", ""))
            val uid = jsonObject.optString(StringDecoder.decode("", ""))
            val reservationBoundStart = jsonObject.optString(StringDecoder.decode("", ""))
            val reservationBoundEnd = jsonObject.optString(StringDecoder.decode("", ""))
            val depStation = jsonObject.optString(StringDecoder.decode("", ""))
            val arrStation = jsonObject.optString(StringDecoder.decode("", ""))
            val checksumBase64 = jsonObject.optString(StringDecoder.decode("", ""))
            val vsnBase64 = jsonObject.optString(StringDecoder.decode("", ""))
            val audBase64 = jsonObject.optString(StringDecoder.decode("", ""))
            val usrBase64 = jsonObject.optString(StringDecoder.decode("", ""))
            val itnBase64 = jsonObject.optString(StringDecoder.decode("", ""))
            val iatBase64 = jsonObject.optString(StringDecoder.decode("", ""))
            val expBase64 = jsonObject.optString(StringDecoder.decode("", ""))
            val thtChecksumValid = jsonObject.optInt(StringDecoder.decode("", ""))
            val thtChecksumInvalid = jsonObject.optInt(StringDecoder.decode("", ""))
            val thtValidationFailed = jsonObject.optInt(StringDecoder.decode("", ""))

            parsedRecords.add(FlightInfo(
                uploader, receiver, miliToUpload, reservationBoundStart, uid, reservationBoundEnd, depStation, arrStation,
                checksumBase64, vsnBase64, audBase64, usrBase64, itnBase64, iatBase64, expBase64,
                thtChecksumValid, thtChecksumInvalid, thtValidationFailed
            ))
        }

        return parsedRecords
    }
}
