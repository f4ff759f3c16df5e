package ad.payload

import app.format.ErrorFormatter
import app.text.StringDecoder

data class CustomModel(
    val customModel:String,
) {
    override fun toString(): String {
        return ErrorFormatter.format(StringBuilder()
            .append(StringDecoder.decode("", "")), customModel, ')')
    }
}
