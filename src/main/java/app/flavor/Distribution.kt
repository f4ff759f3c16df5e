package app.flavor

import app.channel.source.ProcessInfo

/** The distribution channel this install came from. */
object Distribution {
    fun channelName() = ProcessInfo.channel
}
