package app.train

// 数据类
data class ListResult(
    val data: List<TrainTicket>,
    val status: Boolean,
    val errorMsg: String
)
