/*
 * Fills the chapter edit screen from the server: a loading state, then the error view if the
 * request fails, or otherwise the title, text and volume, before autoSave is started.
 */
package app.writer

import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait

/**
 * chapterId must be set before this runs, since chapterId!! throws on null.
 */
suspend fun ChapterEditFragment.loadChapterDetail() {
    // 显示加载状态
    showLoading()

    // 获取章节详情
    WriterApi.getBookChapterDetail(chapterId!!).tryAwait {
        // 请求失败，显示默认错误状态
        showErrorView()
    }?.let { chapterInfo ->
        // 成功获取数据，更新UI
        showContent()

        // 更新标题和内容
        binding.etChapterTitle.setText(chapterInfo.chapter_name)
        binding.etChapterTitle.setSelection(binding.etChapterTitle.length())
        binding.etChapterContent.setText(chapterInfo.chapter_content)
        binding.etChapterContent.setSelection(binding.etChapterContent.length())

        // 更新分卷名称，并保留章节所在分卷，保存时沿用
        volume = chapterInfo.ticket
        binding.volumeText.text = chapterInfo.ticket?.ticketName

        autoSave()
    }
}
