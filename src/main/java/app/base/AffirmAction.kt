package app.base

/** Called when the user confirms a dialog, with the text the dialog confirms. */
interface AffirmAction {
    fun onAffirm(text: String)
}
