package app.image

import com.luck.picture.lib.engine.ImageEngine
import imagerequest.Balloon
import coil.transform.RoundedCornersTransformation as CornerRadii
import image.ImageLoaders
import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.R

/**
 * Loads images and thumbnails into image views through image requests.
 */
class DefaultThumbnailLoader : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!NetworkUtil.Connectivity.isConnected(context)) {
            return
        }
        Balloon.Builder(context).apply {
            this.url = url
            into(imageView)
        }.build().let { balloon ->
            ImageLoaders.get(context).enqueue(balloon)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!NetworkUtil.Connectivity.isConnected(context)) {
            return
        }
        val imageSize = 180
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Balloon.Builder(context).apply {
            this.url = url
            transform(CornerRadii(8f, 8f, 8f, 8f))
            resize(imageSize, imageSize)
            placeholder(R.drawable.Ess713s8Ess)
            into(imageView)
        }.build().let { balloon ->
            ImageLoaders.get(context).enqueue(balloon)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!NetworkUtil.Connectivity.isConnected(context)) {
            return
        }
        val imageSize = 270
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        Balloon.Builder(context).apply {
            this.url = url
            resize(imageSize, imageSize)
            placeholder(R.drawable.Ess713s8Ess)
            into(imageView)
        }.build().let { balloon ->
            ImageLoaders.get(context).enqueue(balloon)
        }
    }

    override fun pauseRequests(context: Context?) {
    }

    override fun resumeRequests(context: Context?) {
    }

    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!NetworkUtil.Connectivity.isConnected(context)) {
            return
        }
        if (context != null) {
            val balloonBuilder = Balloon.Builder(context)
            if (maxWidth > 0 && maxHeight > 0) {
                balloonBuilder.resize(maxWidth, maxHeight)
            }
            if (imageView != null) {
                balloonBuilder.url = url
                balloonBuilder.into(imageView)
            }
            balloonBuilder
                .build().let { balloon ->
                    ImageLoaders.get(context).enqueue(balloon)
                }
        }
    }
}
