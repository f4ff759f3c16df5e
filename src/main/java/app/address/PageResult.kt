package app.address

data class PageResult(
    val allNum: Int?,
    val contentList: List<ScenicSpot>,
    val maxResult: Int?,
    val allPage: Int?,
    val currentPage: Int?
)
