package app.localbook3

/** The book formats the WiFi transfer takes, by file suffix (the upload accepts .txt only). */
enum class BookFileType(val suffix: String) {
    TXT("txt")
}
