package app.wallet

import app.text.format.StringBuilderAppender as FlagCharBuilder
import app.text.StringDecoder
import app.text.format.StringBuilderAppender as IntAppender
import app.text.format.StringBuilderAppender as StringAppender

data class TaskProgress(
    val flag: String?,
    val viewCount: Int,
    val needViewCount: Int,
    val loginDay: Int,
    val needLoginDays: Int,
    val canWithDraw: Boolean
) {
    val text: String? get() = flag
    val title: String? get() = flag
    val rule: String? get() = flag

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        StringAppender.append(builder, flag, "SRRFWFJCIQ4UCBYO\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        IntAppender.append(builder, viewCount, "SRRdVFJRNAgEESFcEFZEXw==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        IntAppender.append(builder, needViewCount, "SRRfXlBcDCUAH18=\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        IntAppender.append(builder, loginDay, "SRRdVFJRLg4GDwx3BEFDXw==\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        IntAppender.append(builder, needLoginDays, "SRRQUFliCxUJIhBSEgU=\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        return FlagCharBuilder.appendAndFinish(builder, canWithDraw, ')')
    }
}
