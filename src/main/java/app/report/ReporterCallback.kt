package app.report

/** Told once [AdEventReporter.initialize] has set the reporter up. */
interface ReporterCallback {
    fun onReady()
}
