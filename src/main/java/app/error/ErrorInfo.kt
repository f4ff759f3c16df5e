package app.error

import app.text.StringDecoder

data class ErrorInfo(
    val errorCode: Int,
    val code: String?,
    val stateStr: String?
) {
    override fun toString(): String {
        val sb = StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(errorCode)
                .append(StringDecoder.decode("", ""))
                .append(code)
                .append(StringDecoder.decode("", ""))
                .append(stateStr)
                .append(')')
        return sb.toString()
    }
}
