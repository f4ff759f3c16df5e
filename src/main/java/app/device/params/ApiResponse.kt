package app.device.params

import app.text.StringDecoder
import app.text.format.StringBuilderAppender as LogTextBuilder
import app.text.format.StringBuilderAppender as StringAppender

data class ApiResponse(
    val code: Int?,
    val msg: String?,
    val data: RegionInfo?
) : Any() {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("", ""))
        LogTextBuilder.appendField(sb, code, "", "")
        StringAppender.appendField(sb, msg, "", "")
        sb.append(data)
        sb.append(')')
        return sb.toString()
    }
}
