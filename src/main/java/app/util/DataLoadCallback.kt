package app.util

interface DataLoadCallback<T> {
    // 成功获取数据
    fun onSuccess(dataList: List<T>)
    
    // 失败处理
    fun onError(errorCode: Int, message: String?)
}
