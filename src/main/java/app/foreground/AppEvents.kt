package app.foreground

/** The overlay controller's general event and error under the names it uses. */
typealias AppEvent = EmptyHolderA
typealias AppError = EmptyHolderC
