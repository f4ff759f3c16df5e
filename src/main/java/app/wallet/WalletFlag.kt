package app.wallet

import app.builder.StringCharBuilder
import app.wallet.Strings

data class WalletFlag(val flag: String) {
    override fun toString(): String {
        return StringCharBuilder.finish(StringBuilder()
            .append(Strings.decode("",
                "")), flag, ')')
    }
}
