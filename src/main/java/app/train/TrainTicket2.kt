package app.train

import app.text.StringDecoder

data class TrainTicket2(
    val trainNo: String?,
    val startStation: String?,
    val startTime: String?,
    val endStation: String?,
    val endTime: String?,
    val price: Double?,
    val departureTime: String?,
    val seatLevel: String?
) {
    // The label text is stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(
            StringDecoder.decode(
                "",
                ""
            )
        )
        builder.append(trainNo)
        builder.append(
            StringDecoder.decode("", "")
        )
        builder.append(startStation)
        builder.append(
            StringDecoder.decode("", "")
        )
        builder.append(startTime)
        builder.append(
            StringDecoder.decode("", "")
        )
        builder.append(endStation)
        builder.append(
            StringDecoder.decode("", "")
        )
        builder.append(endTime)
        builder.append(
            StringDecoder.decode("", "")
        )
        builder.append(price)
        builder.append(
            StringDecoder.decode("", "")
        )
        builder.append(departureTime)
        builder.append(
            StringDecoder.decode("", "")
        )
        builder.append(seatLevel)
        builder.append(')')
        return builder.toString()
    }
}
