package image

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageResult
import imagerequest.Balloon

/** The app's image loader (Coil's shared one): runs a [Balloon] request. */
object ImageLoaders {
    fun get(context: Context) = Loader(context.imageLoader)

    class Loader(private val loader: ImageLoader) {
        suspend fun execute(request: Balloon): ImageResult = loader.execute(request.request)
    }
}
