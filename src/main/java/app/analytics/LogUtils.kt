package app.analytics

import app.log.Logger
import app.text.StringDecoder

fun logContent(content: String) {
    val logger = Logger.tag(StringDecoder.decode("", ""))
    logger.log(content)
}
