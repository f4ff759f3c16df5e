package app.channel.source

import app.util.ChannelUtils

class MetaDataChannelSource : ChannelSource {
    override val platform: ChannelPlatform get() = ChannelPlatform.MetaDataPlatform

    override fun get(): String? {
        return ChannelUtils.readChannel(ProcessInfo.appContext)
    }
}
