package app.train

import java.io.Serializable

data class SeatInfo(
    val seatType: String,
    val seatPrice: Double,
    val seatCount: String,
    val seatCountNum: Int = 0
) : Serializable
