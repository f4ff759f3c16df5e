// Stands in for PictureSelector's image engine interface (com.luck.picture.lib.engine.ImageEngine, not served here)
// under the app's renamed names: how the picker has its images and thumbnails loaded.
package loader

import android.content.Context
import android.widget.ImageView

interface ThumbnailLoader {
    fun loadImage(context: Context, url: String, imageView: ImageView)
    fun loadRoundedThumbnail(context: Context, url: String, imageView: ImageView)
    fun loadThumbnail(context: Context, url: String, imageView: ImageView)
    fun clearCache(context: Context?)
    fun releaseCache(context: Context?)
    fun loadSized(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int)
}
