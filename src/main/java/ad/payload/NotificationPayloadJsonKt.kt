package ad.payload

import app.text.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun toNotificationPayload(json: String?): NotificationPayload? {
    return try {
        val o = JSONObject(json ?: "")
        NotificationPayload(
            deepLink = o.optString(StringDecoder.decode("", "")),
            coverUrl = o.optString(StringDecoder.decode("", "")),
            linkUrl = o.optString(StringDecoder.decode("", "")),
            channel = o.optString(StringDecoder.decode("", "")),
            taskId = o.optString(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun NotificationPayload.toJson(): JSONObject {
    val o = JSONObject()
    o.put(StringDecoder.decode("", ""), this.deepLink)
    o.put(StringDecoder.decode("", ""), this.coverUrl)
    o.put(StringDecoder.decode("", ""), this.linkUrl)
    o.put(StringDecoder.decode("", ""), this.channel)
    o.put(StringDecoder.decode("", ""), this.taskId)
    return o
}
