package imagerequest

import android.content.Context
import coil.request.CachePolicy
import coil.request.ImageRequest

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

        fun setCacheEnabled(enabled: Boolean) = apply {
            val policy = if (enabled) CachePolicy.ENABLED else CachePolicy.DISABLED
            builder.memoryCachePolicy(policy).diskCachePolicy(policy)
        }

        /** false: decode into a plain (software) bitmap that can leave the app's process, e.g. in a notification. */
        fun setCancelable(hardware: Boolean) = apply { builder.allowHardware(hardware) }

        fun build(): ImageRequest = builder.build()
    }
}
