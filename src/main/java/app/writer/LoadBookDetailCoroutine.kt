/*
 * Loads the book's details into the edit form. It shows the loading state first and switches to
 * the error state if the request fails. On success, it shows content, fills title and intro with
 * the cursor after the text, and shows the category name. It throws if bookId is null.
 */
package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi

suspend fun WriterEditBookFragment.loadBookDetail() {
    showLoading()
    val result = WriterApi.getWriterBookDetail(bookId!!).tryAwait {
        showError()
    }
    if (result != null) {
        showContent()
        // Kept so editBook can send the category's id and parent id later.
        selectedCategory = result.twoCategory
        viewBinding.titleInput.setText(result.bookName)
        viewBinding.titleInput.setSelection(viewBinding.titleInput.length())
        viewBinding.contentInput.setText(result.bookIntro)
        viewBinding.contentInput.setSelection(viewBinding.contentInput.length())
        viewBinding.hintText.text = result.twoCategory.categoryName
    }
}
