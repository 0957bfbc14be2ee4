package app.writer

import app.ui.binding.FormScrollBinding
import app.ui.binding.ListScreenBinding
import com.frame.reader.font.bean.FontData
import databinding.TitleBarHolderBinding

// The writer pages' names for what the bindings and beans hold under other names.

// The book-edit form's two inputs: the book's name and its intro.
internal val FormScrollBinding.titleInput get() = etBookName
internal val FormScrollBinding.contentInput get() = etBookIntro

// The chapter list's views, as ListScreenBinding's constructor names them.
internal val ListScreenBinding.header get() = content
internal val ListScreenBinding.bookRecyclerView get() = rvItems
internal val ListScreenBinding.refreshLayout get() = swipeRefresh
internal val ListScreenBinding.cancel get() = label2
internal val ListScreenBinding.headerTitle get() = label3
internal val ListScreenBinding.select get() = label1

// The chapter editor's font: whether its file is there, its file, and the system font as the default.
internal val FontData.isExist get() = isExist()
internal val FontData.localPath get() = getLocalPath()
internal fun FontData.Companion.defaultFont() = createSystemFont()

// The chapter editor's character count ("123字"), shown in its title bar, whose title the page leaves empty.
internal fun ChapterEditFragment.setWordCount(count: String) = setTitle(count)

// The title bar's title, as the chapter manager names it.
internal val TitleBarHolderBinding.title get() = tvTitle
