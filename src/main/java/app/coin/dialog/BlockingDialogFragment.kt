package app.coin.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.BaseBindingDialogFragment
import databinding.BlockingBinding
import app.text.StringDecoder

/**
 * BlockingDialogFragment 类是一个不可取消的阻塞对话框。
 *
 * @constructor 创建一个 BlockingDialogFragment 实例。
 */
class BlockingDialogFragment : BaseBindingDialogFragment<BlockingBinding>() {

    override fun getLogTag(): String = StringDecoder.decode("", "")

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BlockingBinding.inflate(inflater, container, false)

    fun dismissIfAdded() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    fun showIfNotAdded(fm: FragmentManager) {
        if (!isAdded) {
            show(fm, StringDecoder.decode("", ""))
        }
    }
}
