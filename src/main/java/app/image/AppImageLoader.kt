package app.image

/** The image engine handed to the picker (PictureSelectionConfig) before a file is chosen from a web page. */
typealias AppImageLoader = DefaultThumbnailLoader

typealias PickerImageEngine = AppImageLoader
