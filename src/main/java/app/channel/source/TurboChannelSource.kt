package app.channel.source

import com.kwai.monitor.payload.TurboHelper

class TurboChannelSource : ChannelSource {
    override val platform: ChannelPlatform get() = ChannelPlatform.TurboPlatform

    override fun get(): String? {
        return TurboHelper.getChannel(ProcessInfo.appContext)
    }
}
