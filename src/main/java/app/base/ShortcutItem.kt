package app.base

import app.text.StringDecoder

data class ShortcutItem(val button:String,
                        val img:String,
                        val timeLimit:Int,
                        val target:String,
                        val launchMode:String,
                        val extraFlags:Map<String, String>?=null){
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(
                "",
                "")
            )
            .append(button).append(StringDecoder.decode(
                "",
                "")
            )
            .append(img).append(StringDecoder.decode(
                "",
                "")
            )
            .append(timeLimit).append(StringDecoder.decode(
                "",
                "")
            )
            .append(target).append(StringDecoder.decode(
                "",
                "")
            )
            .append(launchMode).append(StringDecoder.decode(
                "",
                "")
            )
            .append(extraFlags)
            .append(')')
        return sb.toString()
    }
}
