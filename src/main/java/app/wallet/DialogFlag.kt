package app.wallet

import app.text.StringDecoder

data class DialogFlag(val flag: String) {
    override fun toString(): String =
        StringDecoder.decode(
            "",
            ""
        ) + flag + ')'
}
