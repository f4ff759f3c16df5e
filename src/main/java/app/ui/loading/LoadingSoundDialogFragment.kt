package app.ui.loading

import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import app.databinding.LoadingSoundDialogBinding
import sound.SoundManager
import com.b.w.mobile.ui.core.R
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

class LoadingSoundDialogFragment(
    private val cancelable: Boolean = false
) : BaseBindingDialogFragment<LoadingSoundDialogBinding>() {

    private val progressHandler by lazy {
        ProgressHandler()
    }

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(cancelable)
        SoundManager.play(R.raw.loading_sound)
    }

    override fun getDimAmount(): Float = 0.9f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isTrackingEnabled(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): LoadingSoundDialogBinding {
        val layoutInflater = requireContext().getSystemService(
            StringDecoder.decode("", "")
        ) as LayoutInflater

        return LoadingSoundDialogBinding.inflate(layoutInflater, parent, false)
    }

    override fun onPause() {
        super.onPause()
        progressHandler.removeMessages(1)
    }


    override fun onResume() {
        super.onResume()
        progressHandler.sendEmptyMessage(1)
    }

    // Advances the progress bar every 30 ms; once full it restarts and the dialog becomes dismissible.
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            if (binding.progressBar.progress < 100) {
                binding.progressBar.progress += 1
            } else {
                binding.progressBar.progress = 0
                setCancelableOnTouchOutside(true)
                setCancelable(true)
            }

            sendEmptyMessageDelayed(1, 30)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            //no-op
        }
    }

}
