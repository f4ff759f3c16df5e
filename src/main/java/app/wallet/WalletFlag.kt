package app.wallet

import app.builder.StringCharBuilder
import app.text.StringDecoder

data class WalletFlag(val flag: String) {
    override fun toString(): String {
        return StringCharBuilder.finish(StringBuilder()
            .append(StringDecoder.decode("",
                "")), flag, ')')
    }
}
