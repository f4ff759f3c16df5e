package app.address

import android.content.Context

/** The bytes of a bundled asset file. */
object Assets {
    fun loadAssetText(context: Context, name: String): ByteArray =
        context.assets.open(name).use { it.readBytes() }
}
