package com.b.w.mobile.ui.core

import app.channel.source.ProcessInfo

/** The channel this install came from (as ProcessInfo reads it). */
object Source {
    fun channel() = ProcessInfo.channel
}
