package com.b.w.mobile.ad.parse.parser

import bootstrap.Bootstrapper
import config.GatherConfig
import core.CoreInternal

import android.content.Context

import androidx.annotation.Keep

@Keep
object GatherEntry {

    fun gather(any: Any?): Map<*, *>? {
        return CoreInternal.gather(any)
    }


    fun init(context: Context?, debug: Boolean) {
        GatherConfig.isDebugMode = debug

        Bootstrapper.getInstance().init(context)
    }
}
