package app.ui.loading

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.BaseBindingDialogFragment
import app.text.StringDecoder
import com.b.w.mobile.ui.core.R
import databinding.ProgressDialogBinding
import sound.SoundManager

/**
 * 进度条
 */
class ProgressDialogFragment(val cancelable: Boolean = false) :
    BaseBindingDialogFragment<ProgressDialogBinding>() {

    val progressHandler: ProgressHandler by lazy { ProgressHandler() }

    override fun getLogTag() =
        StringDecoder.decode("", "")

    override fun getDimAmount() = 0f

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        isCancelable = cancelable
        SoundManager.soundClick(R.raw.progress_sound)
    }

    override fun isTrackingEnabled() = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ProgressDialogBinding.inflate(
            requireContext().getSystemService(
                StringDecoder.decode(
                    "",
                    ""
                )
            ) as LayoutInflater,
            container,
            false
        )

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
        } catch (e: Exception) {
        }
    }

    inner class ProgressHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (binding.pb.progress < 100) {
                binding.pb.progress = binding.pb.progress + 1
            } else {
                // 重置
                binding.pb.progress = 0
                setCancelableOnTouchOutside(true)
                isCancelable = true
            }
            sendEmptyMessageDelayed(1, 30)
        }
    }
}
