// Stands in for PictureSelector's image engine interface (com.luck.picture.lib.engine.ImageEngine, not served here):
// how the picker has its images and thumbnails loaded.
package com.luck.picture.lib.engine

import android.content.Context
import android.widget.ImageView

interface ImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)
    fun loadAlbumCover(context: Context, url: String, imageView: ImageView)
    fun loadGridImage(context: Context, url: String, imageView: ImageView)
    fun pauseRequests(context: Context?)
    fun resumeRequests(context: Context?)
    fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int)
}
