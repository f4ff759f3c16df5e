package app.webbridge

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.image.PickerImageEngine
import app.webview.WebPageListener
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 文件选择客户端。
 * 处理H5页面的文件选择（input type=file），使用图片选择器选择单张图片。
 * 同时处理页面标题变化回调。
 * @param listener 页面加载监听器，接收标题变化回调
 * @param activity FragmentActivity实例，用于启动图片选择器
 */
class WebChromeFileClient(
    private val listener: WebPageListener? = null,
    private val activity: FragmentActivity
) : com.just.agentweb.WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        listener?.onTitleReceived(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        val picker = PictureSelector.create(activity)
        val chooser = PictureSelectionModel(picker, 1)
        PictureSelectionConfig.imageEngine = PickerImageEngine()
        val singleChooser = chooser.setMaxSelectNum(1)
        singleChooser.selectionConfig.AdddAd54d0 = false
        singleChooser.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
                // 必须回调WebView，否则之后的文件选择不再生效
                filePathCallback?.onReceiveValue(null)
            }

            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null && result[0] != null) {
                    filePathCallback?.onReceiveValue(arrayOf(Uri.parse(result[0]!!.path)))
                }
            }
        })
        return true
    }
}
