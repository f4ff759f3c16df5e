// Stands in for PictureSelector's OnResultCallbackListener (com.luck.picture.lib, not served here), renamed.
package callbacks

interface ResultCallback<T> {
    fun onResult(result: ArrayList<T>?)
    fun onCancel()
}
