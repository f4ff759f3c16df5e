package ads.session

import app.text.StringDecoder

import org.json.JSONException
import org.json.JSONObject

// Returns null when the text is not valid JSON.
fun parseTimestamp(json : String) : Timestamp?{
    return try{
        val obj = JSONObject(json)

        Timestamp(obj.optLong(StringDecoder.decode("", "")))
    } catch (e : JSONException){
        null
    }
}

// Returns null when the text is not valid JSON.
fun parseEnvelope(json : String) : Envelope?{
    return try{
        val obj = JSONObject(json)
        val code = obj.optInt(StringDecoder.decode("", ""))
        val msg = obj.optString(StringDecoder.decode("", ""))
        val dataObject = obj.optJSONObject(StringDecoder.decode("", ""))
        val data = dataObject?.let {
            val dataJson = it.toString()
            ads.session.parseTimestamp(dataJson)
        }
        Envelope(code, msg, data)
    } catch (e : JSONException){
        null
    }
}


public fun Timestamp.timestampToJson() : JSONObject = JSONObject().apply {
    put(StringDecoder.decode("", ""), this@timestampToJson.timestamp)
}

public fun Envelope.envelopeToJson() : JSONObject = JSONObject().apply {
    put(StringDecoder.decode("", ""), this@envelopeToJson.code)
    put(StringDecoder.decode("", ""), this@envelopeToJson.msg)
    put(StringDecoder.decode("", ""), this@envelopeToJson.data?.let { it.timestampToJson() })
}
