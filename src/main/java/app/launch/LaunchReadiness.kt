package app.launch

import kotlinx.coroutines.flow.MutableStateFlow

/** Set once the splash has found the app ready (consent given, SDKs set up). */
object LaunchReadiness {
    val ready = MutableStateFlow(false)

    fun markReady() {
        ready.value = true
    }
}
