package app.filepicker

/** The file types the picker shows in the primary colour, under the name the font import gives them. */
val FilePicker.fileTypes: MutableList<String> get() = selectedPaths
