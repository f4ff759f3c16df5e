package app.channel.source

interface ChannelSource {
    val platform: ChannelPlatform
    fun get(): String?
}
