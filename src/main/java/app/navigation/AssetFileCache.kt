package app.navigation

import android.content.Context
import java.io.File

/**
 * Returns the text of an asset, copied into the app's files directory on first use.
 */

object AssetFileCache {
  fun readCachedAsset(context: Context, fileName: String): String {
    val cachedJs: File = File(context.filesDir, fileName)
    return if (cachedJs.exists()) {
      cachedJs.readText()
    } else {
      val js: String = readAsset(context, fileName)
      cachedJs.writeText(js)
      js
    }
  }

  fun readAsset(context: Context, fileName: String): String =
    context.assets
      .open(fileName)
      .bufferedReader()
      .use { it.readText() }
}
