package app.analytics

import app.ads.events.Analytics
import app.log.Logger
import app.text.StringDecoder

fun logContent(content: String) {
    val logger = Logger.tag(StringDecoder.decode("", ""))
    logger.log(content)
}

fun logEvent(event: String) = Analytics.reportEvent(event)
