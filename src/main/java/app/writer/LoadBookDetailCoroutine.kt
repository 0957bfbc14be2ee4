package app.writer

import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi

suspend fun FragmentWriterEditBook.loadBookDetail() {
    showLoadingView()
    val result = WriterApi.getWriterBookDetail(getBookId()!!).tryAwait {
        showErrorDefault()
    }
    if (result != null) {
        showContent()
        // Kept so editBook can send the category's id and parentId later.
        bookInfo = result.category
        binding.etBookName.setText(result.bookName)
        // Puts the caret after the loaded text, the same as for the intro below.
        binding.etBookName.setSelection(binding.etBookName.length())
        binding.etIntro.setText(result.intro)
        binding.etIntro.setSelection(binding.etIntro.length())
        binding.tvCategory.text = result.category.name
    }
}
