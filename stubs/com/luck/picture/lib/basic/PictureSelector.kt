// Stands in for PictureSelector (com.luck.picture.lib.basic PictureSelector / PictureSelectionModel, not served here).
// There is no gallery to pick from here: a selection ends as cancelled.
package com.luck.picture.lib.basic

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureSelector private constructor(val activity: FragmentActivity) {
    companion object {
        @JvmStatic
        fun create(activity: FragmentActivity) = PictureSelector(activity)
    }
}

class PictureSelectionModel(val selector: PictureSelector, val chooseMode: Int) {
    val selectionConfig = PictureSelectionConfig()
    var maxSelectNum = 9
        private set

    fun setSelectionMode(mode: Int) = apply { maxSelectNum = mode }
    fun setMaxSelectNum(num: Int) = apply { maxSelectNum = num }
    fun forResult(listener: OnResultCallbackListener<LocalMedia>) = listener.onCancel()
}
