package app.ui.loading

import app.databinding.DimAltDialogBinding
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

class DimProgressDialogAlt(
    private val cancelable: Boolean = false
): BaseBindingDialogFragment<DimAltDialogBinding>() {

    private val lazyHandler = lazy { ProgressHandler() }

    /* Override */

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(cancelable)
    }

    override fun getLogTag(): String = StringDecoder.decode("", "")
    override fun getDimAmount(): Float = 0.9f
    override fun isTrackingEnabled(): Boolean = false
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DimAltDialogBinding {
        return DimAltDialogBinding.inflate(requireContext().getSystemService(StringDecoder.decode("", "")) as LayoutInflater, container, false)
    }

    val progressHandler get() = lazyHandler.value

    override fun onPause() {
        super.onPause()
        progressHandler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        progressHandler.sendEmptyMessage(1)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (_: Exception) { }
    }

    /* Handler */

    // Advances the bar every 30 ms; once full, it starts over and the dialog becomes cancelable.
    inner class ProgressHandler: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (binding.progressBar.progress < 100) {
                binding.progressBar.progress++
            } else {
                binding.progressBar.progress = 0
                setCancelableOnTouchOutside(true)
                setCancelable(true)
            }
            sendEmptyMessageDelayed(1, 30)
        }
    }

}
