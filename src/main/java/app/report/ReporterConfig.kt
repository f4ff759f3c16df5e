package app.report

/** Where and how [AdEventReporter] sends its event batches. */
class ReporterConfig(builder: Builder) {
    val eventUrl: String = builder.eventUrl
    val eventKey: String = builder.eventKey
    val channel: String = builder.channel
    val debugEnabled: Boolean = builder.debugEnabled
    val testMode: Boolean = builder.testMode
    val trackEnabled: Boolean = builder.trackEnabled
    val batchSize: Int = builder.batchSize
    val intervalMillis: Long = builder.intervalMillis

    class Builder {
        var eventUrl: String = ""
        var eventKey: String = ""
        var channel: String = ""
        var debugEnabled = false
        var testMode = false
        var trackEnabled = true
        var batchSize = 20
        var intervalMillis = 30_000L

        fun setEventUrl(url: String) = apply { eventUrl = url }
        fun setEventKey(key: String) = apply { eventKey = key }
        fun setChannel(channel: String) = apply { this.channel = channel }
    }
}
