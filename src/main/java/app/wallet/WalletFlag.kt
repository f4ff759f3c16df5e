package app.wallet

import app.text.format.StringBuilderAppender as StringCharBuilder
import app.text.StringDecoder

data class WalletFlag(val flag: String) {
    override fun toString(): String {
        return StringCharBuilder.appendAndFinish(StringBuilder()
            .append(StringDecoder.decode("",
                "")), flag, ')')
    }
}
