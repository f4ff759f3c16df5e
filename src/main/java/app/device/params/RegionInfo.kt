package app.device.params

import app.text.StringDecoder
import app.text.format.StringBuilderAppender as StringAppender

data class RegionInfo(
    val province: String?,
    val city: String?,
    val county: String?,
    val lat: Double?,
    val lon: Double?
) : Any() {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("", ""))
        StringAppender.appendField(sb, province, "", "")
        StringAppender.appendField(sb, city, "", "")
        StringAppender.appendField(sb, county, "", "")
        sb.append(lat)
        sb.append(StringDecoder.decode("", ""))
        sb.append(lon)
        sb.append(')')
        return sb.toString()
    }
}
