package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.image.AppImageLoader
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 支持上传文件
 */
class FileChooserChromeClient(private val webPageListener: WebPageListener? = null,
    private val activity: FragmentActivity
): com.just.agentweb.WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        webPageListener?.let { it.onTitleReceived(title) }
    }

    override fun onShowFileChooser(webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        val builder = PictureSelectionModel(PictureSelector.create(activity), 1)
        PictureSelectionConfig.imageEngine = AppImageLoader()
        builder.setSelectionMode(1)
            .apply { selectionConfig.AdddAd54d0 = false }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(res: ArrayList<LocalMedia>?) {
                    when (res) {
                        null -> {
                        }

                        else -> {
                            res[0]?.let {
                                filePathCallback?.onReceiveValue(arrayOf(Uri.parse(it.path)))
                            }
                        }
                    }
                }

                override fun onCancel() {
                    filePathCallback?.onReceiveValue(null)
                }
            })
        return true
    }
}
