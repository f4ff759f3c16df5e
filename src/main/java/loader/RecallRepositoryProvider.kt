package loader

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import image.ImageLoaders

/** Loads the recall notification's images through the app's image loader. */
object RecallRepositoryProvider {
    @JvmStatic
    fun get(context: Context): RecallRepository = RecallRepository(ImageLoaders.get(context))

    class RecallRepository(private val loader: ImageLoader) {
        suspend fun load(request: ImageRequest): ImageResult = loader.execute(request)
    }
}
