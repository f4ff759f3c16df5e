package app.channel.source

import com.tencent.vasdolly.reader.ChannelReader
import java.io.File

class ApkChannelSource : ChannelSource {
    override val platform: ChannelPlatform get() = ChannelPlatform.ApkPlatform

    override fun get(): String? {
        val file = ProcessInfo.appContext?.applicationInfo?.sourceDir?.let { File(it) }

        // Prefer the V2 signature block, fall back to V1
        var result = ChannelReader.getChannelByV2(file)
        if (result == null) {
            result = ChannelReader.getChannelByV1(file)
        }
        return result
    }
}
