package app.webview

import EventNames.WebChromeClientBase
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.image.AppImageLoader
import callbacks.ResultCallback
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import picker.PictureSelectionBuilder
import picker.PictureSelectorCreator

/**
 * 支持上传文件
 */
class FileChooserChromeClient(private val webPageListener: WebPageListener? = null,
    private val activity: FragmentActivity
): WebChromeClientBase() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        webPageListener?.let { it.onTitleReceived(title) }
    }

    override fun onShowFileChooser(webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        val builder = PictureSelectionBuilder(PictureSelectorCreator.create(activity), 1)
        PictureSelectionConfig.Dkk3Dkk329k = AppImageLoader()
        builder.setSelectionMode(1)
            .apply { config.AdddAd54d0 = false }
            .forResult(object : ResultCallback<LocalMedia> {
                override fun onResult(res: ArrayList<LocalMedia>?) {
                    when (res) {
                        null -> {
                        }

                        else -> {
                            res[0]?.let {
                                filePathCallback?.onReceiveValue(arrayOf(Uri.parse(it.A8yyyA727yy())))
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
