// Stands in for PictureSelector (com.luck.picture.lib PictureSelector / PictureSelectionModel, not served here) under
// the app's renamed names. There is no gallery to pick from here: a selection ends as cancelled.
package picker

import androidx.fragment.app.FragmentActivity
import callbacks.ResultCallback
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia

class PictureSelectorCreator private constructor(val activity: FragmentActivity) {
    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity) = PictureSelectorCreator(activity)
    }
}

typealias MediaPicker = PictureSelectorCreator

class PictureSelectionBuilder(val selector: PictureSelectorCreator, val chooseMode: Int) {
    val config = PictureSelectionConfig()
    var maxSelectNum = 9
        private set

    fun setSelectionMode(mode: Int) = apply { maxSelectNum = mode }
    fun setMaxSelectNum(num: Int) = apply { maxSelectNum = num }
    fun forResult(listener: ResultCallback<LocalMedia>) = listener.onCancel()
}

typealias MediaSelectionModel = PictureSelectionBuilder
