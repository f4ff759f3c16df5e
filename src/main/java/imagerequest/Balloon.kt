package imagerequest

import android.content.Context
import coil.request.CachePolicy
import coil.request.ImageRequest

/** An image to fetch (a Coil request under the name the shortcut code uses): its address and whether it may be cached. */
class Balloon private constructor(val request: ImageRequest) {

    class Builder(context: Context) {
        private val builder = ImageRequest.Builder(context)

        fun url(url: String) = apply { builder.data(url) }

        fun setCacheEnabled(enabled: Boolean) = apply {
            val policy = if (enabled) CachePolicy.ENABLED else CachePolicy.DISABLED
            builder.memoryCachePolicy(policy).diskCachePolicy(policy)
        }

        fun build() = Balloon(builder.build())
    }
}
