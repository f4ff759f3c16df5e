package app.image

/** The image engine handed to the picker (PictureSelectionConfig) before a file is chosen from a web page. */
class AppImageLoader

typealias PickerImageEngine = AppImageLoader
