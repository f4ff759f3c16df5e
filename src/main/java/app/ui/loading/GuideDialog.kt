package app.ui.loading

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import databinding.GuideBinding

class GuideDialog : BaseBindingDialogFragment<GuideBinding>() {
    override fun getLogTag() = StringDecoder.decode("", "")

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount() = 0.85f

    override fun isTrackingEnabled() = false

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(true)
        // Loader with an API-dependent component, then the raw animation is loaded into the image view
        val options = ImageLoader.Builder(requireContext()).components {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.build()
        options.enqueue(
            ImageRequest.Builder(binding.image.context)
                .data(R.raw.guide_animation)
                .target(binding.image)
                .build()
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GuideBinding {
        return GuideBinding.inflate(inflater, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Drop this fragment if it is still attached, then show it again
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
