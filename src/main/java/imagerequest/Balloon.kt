package imagerequest

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.Transformation

/** An image request (coil's [ImageRequest]) built the way the app's callers build it. */
object Balloon {
    class Builder(context: Context) {
        private val builder = ImageRequest.Builder(context)

        /** The image's address. */
        var imageUrl: String? = null
            set(value) {
                field = value
                builder.data(value)
            }

        fun url(url: String?) = apply { imageUrl = url }

        /** [imageUrl] under the other name callers set. */
        var url: String?
            get() = imageUrl
            set(value) { imageUrl = value }

        fun into(imageView: ImageView) = apply { builder.target(imageView) }

        fun transform(transformation: Transformation) = apply { builder.transformations(transformation) }

        fun resize(width: Int, height: Int) = apply { builder.size(width, height) }

        fun placeholder(@DrawableRes drawable: Int) = apply { builder.placeholder(drawable) }

        fun setCacheEnabled(enabled: Boolean) = apply {
            val policy = if (enabled) CachePolicy.ENABLED else CachePolicy.DISABLED
            builder.memoryCachePolicy(policy).diskCachePolicy(policy)
        }

        /** false: decode into a plain (software) bitmap that can leave the app's process, e.g. in a notification. */
        fun setCancelable(hardware: Boolean) = apply { builder.allowHardware(hardware) }

        fun build(): ImageRequest = builder.build()
    }
}
