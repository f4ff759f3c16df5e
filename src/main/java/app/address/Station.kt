package app.address

import app.text.StringDecoder
import app.text.format.StringBuilderAppender as StringAppender
import java.math.BigDecimal

open class Station(

    val name: String?,

    val address: String?,

    val city: String?,

    val latitude: Double, // 纬度

    val longitude: Double, // 经度

    val errorCode: Int?,

    var busNum: List<BusLine>

) {
    override fun toString(): String {
        return StringBuilder().apply {
            append(StringDecoder.decode("", ""))
            StringAppender.appendField(this, name, "", "")
            StringAppender.appendField(this, address, "", "")
            append(city)
            append(StringDecoder.decode("", ""))
            append(if (latitude.isFinite()) BigDecimal(latitude) else latitude)
            append(StringDecoder.decode("", ""))
            append(if (longitude.isFinite()) BigDecimal(longitude) else longitude)
            append(StringDecoder.decode("", ""))
            append(busNum)
        }.toString()
    }
}
