package app.address

import app.text.StringDecoder
import app.text.format.StringBuilderAppender as LogTextBuilder
import app.text.format.StringBuilderAppender as StringAppender

data class ShowApiRes(
    val showApiResError: String?,
    val showApiResId: String?,
    val showApiResCode: Int?,
    val showApiResNum: Int?,
    val showApiResBody: PageResponse?
) {
    override fun toString() = buildString {
        append(StringDecoder.decode("", ""))

        StringAppender.append(
            this@buildString,
            showApiResError,
            "SRRAWVhCIxEINAdALFwN\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
        )

        StringAppender.append(
            this@buildString,
            showApiResId,
            "SRRAWVhCIxEINAdAJldUBwU=\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
        )

        LogTextBuilder.append(
            this@buildString,
            showApiResCode,
            "SRRAWVhCIxEINAdAK01dXw==\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
        )

        LogTextBuilder.append(
            this@buildString,
            showApiResNum,
            "SRRAWVhCIxEINAdAJ1dUGwU=\n",
            "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n"
        )

        append(showApiResBody)
        append(')')
    }
}
