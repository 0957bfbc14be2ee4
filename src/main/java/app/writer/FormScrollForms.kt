package app.writer

import app.ui.binding.FormScrollBinding

// The book-edit page's names for the form's two inputs: the book's name and its intro.
internal val FormScrollBinding.titleInput get() = etBookName
internal val FormScrollBinding.contentInput get() = etBookIntro
