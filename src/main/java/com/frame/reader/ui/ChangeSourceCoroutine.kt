/*
 * Switches the open book to another source. BookManager.changeSource maps the current chapter
 * title and index to a target index. Only a non-negative index saves the source, resets the
 * loader, reloads the drawer catalog and jumps to that chapter and page. Any failure hides the
 * loading indicator and shows a toast, except cancellation, which is rethrown so the coroutine
 * still cancels.
 */
package com.frame.reader.ui

import app.book2.BookSource
import app.ui.ToastUtils2
import com.frame.reader.manager.BookManager
import kotlin.coroutines.cancellation.CancellationException

suspend fun ActivityNetReader.changeSourceCoroutine(source: BookSource) {
    try {
        showLoading()

        val readerData = readerController
        val current = readerData.currentChapter
        val chapterTitle = current?.title ?: ""
        val index = readerData.chapterIndex
        val targetIndex = BookManager.changeSource(source, readerData, chapterTitle, index)

        // A negative index means changeSource found no matching chapter, and the else branch shows
        // a toast about it.
        if (targetIndex > -1) {
            viewModel.isLoading = true

            BookManager.detailRepository.saveBookSource(BookManager.getBookId(), source)

            readerData.onReset()

            val page = readerData.pagePosition
            drawerController.sortState.currentChapterId = readerData.currentChapter?.cid ?: ""

            val readerConfig = viewModel
            readerConfig.bookId = source.sourceId ?: ""
            drawerController.loadChapters()

            readerData.jumpToChapter(targetIndex)
            readerData.getPage(page)
            ToastUtils2.show("已切换到源站：" + source.name)
        } else {
            ToastUtils2.show("无法换源，未找到该章节内容")
        }
        hideLoading()
    } catch (e: Throwable) {
        hideLoading()
        if (e is CancellationException) throw e
        ToastUtils2.show("切换失败")
    }
}
