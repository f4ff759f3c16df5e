package app.train

/**
 * @param stationName 车站名
 * @param startTime 发车时间
 * @param arriveTime 到达时间
 * @param runningTime 运行时长
 */
data class TrainSchedule(
    val stationName: String,
    val startTime: String,
    val arriveTime: String,
    val runningTime: String,
    val startStationName: String = "",
    val endStationName: String = "",
)
