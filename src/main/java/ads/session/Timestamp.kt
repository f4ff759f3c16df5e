package ads.session

import app.text.StringDecoder

data class Timestamp(val timestamp : Long){
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", "")).append(timestamp)
            append(')')
        }
    }
}
