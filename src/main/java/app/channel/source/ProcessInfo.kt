package app.channel.source

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")

object ProcessInfo {
    private var initialized = false

    var appContext: Context? = null
    private var defaultChannel: String = ""

    val sources: Array<ChannelSource> by lazy {
        arrayOf(
            MetaDataChannelSource(),
            TurboChannelSource(),
            ApkChannelSource(),
            ProviderChannelSource()
        )
    }

    val channel: String get() {
        var result: String? = null
        for (source in sources) {
            val channel = source.get()
            if (!channel.isNullOrEmpty()) {
                result = channel
                break
            }
        }
        return result ?: defaultChannel
    }

    fun getChannelFor(platform: ChannelPlatform): String {
        return sources.find { it.platform == platform }?.get() ?: defaultChannel
    }

    fun init(context: Context, defaultChannel: String) {
        // Only the first call takes effect
        if (initialized) {
            return
        }
        initialized = true
        this.defaultChannel = defaultChannel
        this.appContext = context
    }
}
