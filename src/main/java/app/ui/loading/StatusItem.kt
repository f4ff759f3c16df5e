package app.ui.loading

// status: 1 waiting, 2 running (animated), 3 done
data class StatusItem (var status: Int = 1,
                       val title: String? = null
)
