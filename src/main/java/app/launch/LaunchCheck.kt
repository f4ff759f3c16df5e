package app.launch

import app.storage.Preferences

/** Whether the splash waits for the app to get ready (the user agreed before) or asks for consent first. */
object LaunchCheck {
    const val KEY_AGREED = "launch_agreed"

    fun shouldWaitForSplash(): Boolean = Preferences.getBoolean(KEY_AGREED, false)
}
