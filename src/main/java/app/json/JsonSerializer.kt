package app.json

import android.content.Context

// Reads a file shipped in the app's assets.
object JsonSerializer {
    fun readAssetBytes(context: Context, name: String): ByteArray =
        context.assets.open(name).use { it.readBytes() }

    fun readBytes(context: Context, name: String) = readAssetBytes(context, name)

    fun loadAsset(context: Context, name: String) = readAssetBytes(context, name)

    fun loadAssetText(context: Context, name: String) = readAssetBytes(context, name)
}
