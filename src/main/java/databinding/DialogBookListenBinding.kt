package databinding

/** The listen dialog's binding: one layout (listen_dialog) for every view the dialog and its collectors bind. */
typealias DialogBookListenBinding = binding.ListenDialogBinding
