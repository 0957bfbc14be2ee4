package app.writer

import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait

suspend fun ChapterEditFragment.loadChapterDetail() {
    // 显示加载状态
    showLoading()

    // 获取章节详情
    WriterApi.getBookChapterDetail(chapterId!!).tryAwait {
        // 请求失败，显示默认错误状态
        showErrorDefault()
    }?.let { chapterInfo ->
        // 成功获取数据，更新UI
        showContent()
        val binding = getBinding()

        // 更新标题和内容
        binding.title.setText(chapterInfo.title)
        // The cursor goes to the end so editing continues after the loaded text.
        binding.title.setSelection(binding.title.length())
        binding.content.setText(chapterInfo.content)
        binding.content.setSelection(binding.content.length())

        // 更新分卷名称
        binding.volumeName.setText(chapterInfo.volume?.name)

        // Started only after the loaded text is in place.
        autoSave()
    }
}
