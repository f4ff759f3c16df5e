// Stands in for PictureSelector's OnResultCallbackListener under its other renamed name.
package callback

typealias MediaResultListener<T> = callbacks.ResultCallback<T>
