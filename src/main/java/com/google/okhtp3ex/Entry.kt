package com.google.okhtp3ex

import android.content.Context
import app.text.StringDecoder
import java.util.SortedMap
import okio.ByteString.Companion.encodeUtf8

/** The app's request-signing helper (own code under this package name). */
object Entry {
    /** Key of the parameter cipher. */
    @JvmStatic
    fun decode(): String = StringDecoder.decode("", "")

    /** Signature of the sorted parameters: md5 hex of "k=v&..." followed by the package name and the key. */
    @JvmStatic
    fun HeartBeat(context: Context, params: SortedMap<String, Any>): String =
        (params.entries.joinToString("&") { "${it.key}=${it.value}" } + context.packageName + decode())
            .encodeUtf8().md5().hex()
}
