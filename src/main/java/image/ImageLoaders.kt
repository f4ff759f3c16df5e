package image

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's shared image loader (coil's). */
object ImageLoaders {
    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
