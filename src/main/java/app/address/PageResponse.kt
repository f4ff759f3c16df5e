package app.address

import app.text.StringDecoder
import app.text.format.StringBuilderAppender as LogTextBuilder
import app.text.format.StringBuilderAppender as StringAppender

data class PageResponse(
    var remark: String?,
    var retCode: Int?,
    val pageBean: PageResult?

) {
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", ""))
            StringAppender.append(this, remark, "SRRBVEN2DQUEWw==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
            LogTextBuilder.append(this, retCode, "SRRDUFBQIAQACF8=\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
            append(pageBean)
            append(')')
        }
    }

}
