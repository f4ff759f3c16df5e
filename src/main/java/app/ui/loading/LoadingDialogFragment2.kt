package app.ui.loading

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.base.BaseBindingDialogFragment
import app.databinding.LoadingDialogBinding
import app.text.StringDecoder

class LoadingDialogFragment2(private val cancelable: Boolean = false) : BaseBindingDialogFragment<LoadingDialogBinding>() {

    private val adapterLazy = lazy { StatusImageAdapter(requireActivity()) }
    private val itemsLazy = lazy(DefaultStatusItems)
    private val progressLazy = lazy { arguments?.getInt(StringDecoder.decode("",""), 0) ?: 1332 }
    val progress: Int by progressLazy
    val items: List<StatusItem> by itemsLazy
    val adapter: StatusImageAdapter by adapterLazy

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingDialogBinding {
        val layoutInflater = requireContext().getSystemService(StringDecoder.decode("","")) as LayoutInflater
        return LoadingDialogBinding.inflate(layoutInflater,container,false)
    }

    override fun getLogTag(): String = StringDecoder.decode("","")
    override fun isTrackingEnabled(): Boolean = false


    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        isCancelable = cancelable
        binding.progressText.text = (progress/100f).toString()
        adapter.updateItems(items, true)
        binding.recyclerView.adapter = adapter

        startSpin(binding.spinner)
    }

    fun startSpin(image: ImageView) {
        val rotationAnimation = ObjectAnimator.ofFloat(image, StringDecoder.decode("",""), 0f, 360f)
        rotationAnimation.duration = 1000
        rotationAnimation.interpolator = LinearInterpolator()
        rotationAnimation.repeatCount = -1
        rotationAnimation.start()
    }

    object DefaultStatusItems : () -> List<StatusItem> {
        override fun invoke(): List<StatusItem> {
            return listOf(
                StatusItem(status = 2, title = StringDecoder.decode("","")),
                StatusItem(status = 1, title = StringDecoder.decode("","")),
                StatusItem(status = 1, title = StringDecoder.decode("",""))
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

}
