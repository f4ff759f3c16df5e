package ads.session

import app.text.StringDecoder

data class Envelope(val code : Int, val msg : String, val data : Timestamp?){
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", "")).append(code)
                append(StringDecoder.decode("", "")).append(msg)
                append(StringDecoder.decode("", "")).append(data)
            append(')')
        }
    }
}
