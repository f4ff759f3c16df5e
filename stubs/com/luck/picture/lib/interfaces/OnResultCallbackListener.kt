// Stands in for PictureSelector's OnResultCallbackListener (com.luck.picture.lib.interfaces, not served here).
package com.luck.picture.lib.interfaces

interface OnResultCallbackListener<T> {
    fun onResult(result: ArrayList<T>?)
    fun onCancel()
}
