package app.train

/** One note row of the ticket tab (icon, title, link), as SettingsViewModel lists them. */
data class TrainNote(
    val trainIcon: String,
    val trainTitle: String,
    val trainUrl: String
)
