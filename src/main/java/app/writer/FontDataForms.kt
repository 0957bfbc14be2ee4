package app.writer

import com.frame.reader.font.bean.FontData

// The chapter editor's names for the font it writes in: whether its file is there, its file, and
// the system font as the default.
internal val FontData.isExist get() = isExist()
internal val FontData.localPath get() = getLocalPath()
internal fun FontData.Companion.defaultFont() = createSystemFont()
