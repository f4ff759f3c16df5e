/*
 * Holds one train's times, route, duration, price and seat list, with three trailing fields
 * defaulting to empty or zero.
 */
package app.train

import java.io.Serializable

/**
 * Java serialization also writes each SeatInfo in tables, so that class must be Serializable too.
 */
data class TrainInfo(
    var startTime: String,
    var endTime: String,
    var number: String,//车次
    var startStation: String,//起始站
    var endStation: String,//终点站
    var diachronic: String,//用时
    var price: String,
    var tables: MutableList<SeatInfo>,//车票座位信息
    var trainno: String = "",
    var trainDate: String = "",
    var tablesItemTicketNum: Int = 0
) : Serializable
