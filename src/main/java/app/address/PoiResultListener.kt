package app.address

interface PoiResultListener {
    fun onResult(poiResultDataList: List<Station>?, page:Int)
}
