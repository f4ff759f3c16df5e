package app.base

import app.text.StringDecoder

data class ShortcutSection(val index: Int,
                                  val shortcutList: List<ShortcutItem>?){
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(
                "",
                "")
            )
            .append(index).append(StringDecoder.decode(
                "",
                "")
            )
            .append(shortcutList)
            .append(')')
        return sb.toString()
    }
}
