package ads.errors

import app.format.ErrorFormatter
import app.text.StringDecoder
import app.text.format.StringBuilderAppender as BuilderAppender2

open class ApiError(val errorCode:Int, val errorMessage:String?) {
    override fun toString(): String {
        return ErrorFormatter.format(StringBuilder().apply {
            append(StringDecoder.decode("", ""))
            BuilderAppender2.append(this, errorCode, "SRRWQ0VaECwEFRFSAl0N\n", "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
        }, errorMessage, ')')
    }
}
