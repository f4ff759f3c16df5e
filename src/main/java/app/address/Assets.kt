package app.address

import android.content.Context
import java.io.IOException

/** The bytes of a bundled asset file; none when the app holds no such asset (its readers then parse an empty text). */
object Assets {
    fun loadAssetText(context: Context, name: String): ByteArray = try {
        context.assets.open(name).use { it.readBytes() }
    } catch (e: IOException) {
        ByteArray(0)
    }
}
