package app.channel.source

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.text.StringDecoder
import org.json.JSONObject

class ProviderChannelSource : ChannelSource {
    override val platform: ChannelPlatform get() = ChannelPlatform.ProviderPlatform

    private val preferences: SharedPreferences? by lazy {
        ProcessInfo.appContext?.getSharedPreferences(
            StringDecoder.decode("", ""),
            Context.MODE_PRIVATE
        )
    }

    private var cachedChannel: String? = null

    override fun get(): String? {
        if (cachedChannel == null) {
            cachedChannel = preferences?.getString(
                StringDecoder.decode("", ""),
                null
            )
        }
        if (cachedChannel == null) {
            // Not cached: query the content provider
            try {
                val queryExtras = Bundle()
                queryExtras.putString(
                    StringDecoder.decode("", ""),
                    ProcessInfo.appContext?.packageName
                )
                val uri = Uri.parse(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                val result = ProcessInfo.appContext?.contentResolver?.call(
                    uri,
                    StringDecoder.decode("", ""),
                    null,
                    queryExtras
                )
                if (result != null) {
                    val json = result.getString(
                        StringDecoder.decode("", "")
                    )
                    Log.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + json
                    )
                    if (json != null) {
                        val parsed = JSONObject(json)
                        cachedChannel = if (parsed.optInt(
                                StringDecoder.decode("", "")
                            ) == 0
                        ) {
                            parsed.optString(
                                StringDecoder.decode("", "")
                            )
                        } else {
                            parsed.optString(
                                StringDecoder.decode("", "")
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + e
                )
            }
        }
        return cachedChannel
    }
}
