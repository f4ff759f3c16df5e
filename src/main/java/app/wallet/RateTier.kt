/*
 * Holds a tier's level, cnt and rate, and overrides toString to print each value after a decoded
 * label constant, closing with a parenthesis.
 */
package app.wallet

import app.text.StringDecoder

data class RateTier(val level: Int, val cnt: Int, val rate: String) {

    override fun toString(): String {
        return buildString {
            append("Ml1HWVNHAxYtAxRWCXxRFlkbWVZEXF0N\n".decoded()).append(level)
            append("SRRQX0MI\n".decoded()).append(cnt)
            append("SRRBUENQXw==\n".decoded()).append(rate)
            append(')')
        }
    }
}

// Decodes an encoded string constant with the shared key.
private fun String.decoded(): String =
    StringDecoder.decode(this, "ZTQzMTc1YmFhZmIzZTgwYjgzNTMyOTEwNDEyNmI3ZjY=\n")
