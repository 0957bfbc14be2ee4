package binding

/** The net reader's "more" dialog is the reader's more sheet: one binding, under the name the reader imports. */
typealias BookMoreBinding = app.binding.ReaderMoreBinding
