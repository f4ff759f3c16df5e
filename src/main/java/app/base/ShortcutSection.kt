package app.base

import app.text.StringDecoder

data class ShortcutSection(val mode: Int,
                                  val shortcuts: List<ShortcutItem?>?){
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(
                "",
                "")
            )
            .append(mode).append(StringDecoder.decode(
                "",
                "")
            )
            .append(shortcuts)
            .append(')')
        return sb.toString()
    }
}
