package app.wallet

import app.log.Logger

/** Logs a failed withdrawal with the tier it was for. */
object ReportManager {
    fun logError(message: String, item: WithdrawItem?) = Logger.logError("$message $item")
}
