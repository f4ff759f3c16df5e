package app.channel.source

sealed class ChannelPlatform {
    object MetaDataPlatform : ChannelPlatform()
    object TurboPlatform : ChannelPlatform()
    object ApkPlatform : ChannelPlatform()
    object ProviderPlatform : ChannelPlatform()
}
