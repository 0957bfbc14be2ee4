/*
 * Holds the reader's shared text layout state: margins, font sizes, spacings, the content
 * rectangle and lazily built paints. The paints use the reader's custom font when it is not a
 * system font and its file exists. setBodyTextSize derives every size and spacing from the body
 * size and pushes the sizes into the paints. paginate then reads a chapter line by line and breaks
 * it into ChapterPage lists, measuring each line against textRect's width and the remaining
 * height. Sizes and spacings start at 0 and textRect starts empty, so setBodyTextSize and a sized
 * textRect are needed before pagination gives usable pages.
 */
package com.frame.reader.manager

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import app.book.ChapterPage
import app.reader.ReaderSettings
import app.reader.TxtChapter
import app.cache3.CacheStores
import util.DensityUtils
import com.blankj.utilcode.util.CloseUtils
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.util.regex.Pattern

object PageLayout {
    /**
     * When true, isPaginationMode is false whatever the page mode is.
     */
    var isLocked = false

    val baseMarginH = DensityUtils.toPx(16f)
    val baseMarginV = DensityUtils.toPx(32f)

    // 偏移量
    var titleSpacing = 0
    var bodySpacing = 0
    var paragraphSpacing = 0

    // 字号
    var titleTextSize = 0
    /**
     * Only setBodyTextSize assigns this, and it also sets the title size and all spacings from it.
     */
    var bodyTextSize = 0
        private set

    // 内容矩形
    val textRect = Rect(0, 0, 0, 0)
    val tempRect = Rect(0, 0, 0, 0)

    /**
     * 基于布局的页边距
     */
    var marginHorizontal =
        (baseMarginH * CacheStores.readerSetting.getFloat("KEY_MARGIN_HORIZONTAL", 1f)).toInt()
    var marginVertical =
        (baseMarginV * CacheStores.readerSetting.getFloat("KEY_MARGIN_VERTICAL", 1f)).toInt()

    init {
        DensityUtils.toPx(24f)
    }

    /**
     * A fixed 12dp size. If the font file cannot be loaded, runCatching leaves the default
     * typeface in place.
     */
    private val tipPaint: Lazy<Paint> = lazy {
        Paint().apply {
            textAlign = Paint.Align.LEFT
            textSize = DensityUtils.toPx(12f).toFloat()
            isAntiAlias = true
            isSubpixelText = true

            val font = ReaderSettings.loadFont()
            if (!font.isSystemFont() && font.isExist()) {
                runCatching { typeface = Typeface.createFromFile(font.getLocalPath()) }
            }
        }
    }
    /**
     * Takes titleTextSize at first access, which is 0 before setBodyTextSize runs; setBodyTextSize
     * overwrites it later.
     */
    private val titlePaint: Lazy<Paint> = lazy {
        Paint().apply {
            textSize = titleTextSize.toFloat()
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            isFakeBoldText = true
            val font = ReaderSettings.loadFont()
            if (!font.isSystemFont() && font.isExist()) {
                runCatching { typeface = Typeface.createFromFile(font.getLocalPath()) }
            }
        }
    }
    private val bodyPaint: Lazy<TextPaint> = lazy {
        TextPaint().apply {
            textSize = bodyTextSize.toFloat()
            isAntiAlias = true

            val font = ReaderSettings.loadFont()
            if (!font.isSystemFont() && font.isExist()) {
                runCatching { typeface = Typeface.createFromFile(font.getLocalPath()) }
            }

        }
    }

    fun getTipPaint(): Paint = tipPaint.value
    fun getTitlePaint(): Paint = titlePaint.value
    fun getBodyPaint(): TextPaint = bodyPaint.value

    /**
     * 获取基线偏移
     */
    fun getBaselineOffset(): Float {
        val metrics = getBodyPaint().fontMetrics
        return (metrics.bottom - metrics.top) / 2 - metrics.bottom + getLineHeight() / 2f
    }

    /**
     * Like the other line heights, this is the font box height truncated to an int, plus 1 pixel.
     */
    fun titleLineHeight(): Int = (getTitlePaint().fontMetrics.let { it.bottom - it.top }.toInt() + 1)

    fun tipLineHeight(): Int = (getTipPaint().fontMetrics.let { it.bottom - it.top }.toInt() + 1)

    /**
     * The vertical advance of one body line, which is the line height plus bodySpacing.
     */
    fun bodyLineStep(): Int = getLineHeight() + PageLayout.bodySpacing

    /**
     * 获取行高
     *
     * @return 行高
     */
    fun getLineHeight(): Int = (getBodyPaint().fontMetrics.let { it.bottom - it.top }.toInt() + 1)

    /**
     * 是否为分页模式
     *
     * @return 分页模式
     */
    val isPaginationMode: Boolean get() = !isLocked && ReaderSettings.getPageMode() == 5

    /**
     * 获取可用高度
     *
     * @return 可用高度
     */
    val availableHeight: Int
        get() {
            // Outside pagination mode, the tip line and twice titleSpacing are taken off. For
            // example, 1000 - (17 + 2 * 10) = 963.
            return if (!isPaginationMode) {
                (textRect.height() - (tipLineHeight() + PageLayout.titleSpacing * 2))
            } else textRect.height()
        }

    /**
     * 对章节内容分页
     *
     * @param info 章节信息
     * @param reader  文本加载器
     * @param chapterIndex 当前章节索引
     * @param isLastChapter 是否在末尾追加最后一页提示
     * @return 分页结果
     */
    fun paginate(
        info: TxtChapter, reader: BufferedReader, chapterIndex: Int, isLastChapter: Boolean,
    ): List<ChapterPage> {
        // Builds pages for one chapter. The title is laid out first as a line with isTitle set;
        // after that, lines come from the reader. The reader is closed on every exit.
        val pageList = ArrayList<ChapterPage>()
        val lines = ArrayList<String>()

        var availableHeight = this.availableHeight
        var line: String? = info.title
        try {
            var isTitle = true
            var chapterEnd = false
            var lineNum = 0
            while (true) {
                if (!isTitle) {
                    line = reader.readLine()
                    // On the last chapter, the first null from the reader becomes the end hint
                    // line and sets chapterEnd. The next null, or the first null on any other
                    // chapter, flushes the remaining lines into a page and returns.
                    if (line == null && (chapterEnd || !isLastChapter)) {
                        if (lines.size != 0) {
                            val textPage = ChapterPage()
                            textPage.chapterIndex = pageList.size
                            textPage.chapterName = info.title
                            textPage.pages = ArrayList(lines)
                            textPage.pageCount = lineNum
                            pageList.add(textPage)
                            lines.clear()
                        }
                        return pageList
                    }
                }
                if (line == null && isLastChapter && !chapterEnd) {
                    line = "已经是最后一页了"
                    chapterEnd = true
                }
                if (!isTitle) {
                    // All whitespace is stripped, and lines left empty are skipped.
                    line = if (line != null) Pattern.compile("\\s").matcher(line).replaceAll("") else null
                    // 去掉空白后为空的行不处理
                    if (line == "") continue

                    // 取出本行字符串的char数组
                    val charArray = ("  $line" + "\n").toCharArray()

                    // 半角转全角
                    for (i in charArray.indices) {
                        if (charArray[i].code == 32) {
                            charArray[i] = 12288.toChar()
                        } else if (charArray[i].code > 32 && charArray[i].code < 127) {
                            charArray[i] = (charArray[i].code + 65248).toChar()
                        }
                    }

                    line = String(charArray)
                } else {
                    // 留出标题空间
                    if (!isPaginationMode) {
                        availableHeight -= tipLineHeight() + PageLayout.titleSpacing
                    } else if (chapterIndex == 0) {
                        availableHeight -= PageLayout.bodyLineStep() * 3
                    }
                }

                // Each pass takes one visual line off the front of line until nothing remains.
                while (line != null && line.isNotEmpty()) {
                    val paraSpace = if (isTitle) {
                        if (isPaginationMode) {
                            PageLayout.bodyLineStep()
                        } else {
                            titleLineHeight() + PageLayout.titleSpacing
                        }
                    } else {
                        PageLayout.bodyLineStep()
                    }

                    // 剩余空间不足以摆放此行内容，生成新的一页
                    if (availableHeight < paraSpace) {
                        val textPage = ChapterPage()
                        textPage.chapterName = info.title
                        textPage.chapterIndex = pageList.size
                        textPage.pages = ArrayList(lines)
                        textPage.pageCount = lineNum
                        pageList.add(textPage)

                        lines.clear()
                        availableHeight = this.availableHeight
                        lineNum = 0
                        continue
                    }

                    // 测量一行可容纳的字符数
                    // 如果是标题
                    val widths = if (isTitle) {
                        if (isPaginationMode) {
                            bodyPaint.value
                        } else {
                            titlePaint.value
                        }
                    } else {
                        bodyPaint.value
                    }.breakText(line, true, textRect.width().toFloat(), null)

                    var text: String? = line.substring(0, widths)

                    // 插入一行
                    if (text != "\n") {
                        if (text == null) text = ""
                        lines.add(text)
                        if (isTitle) lineNum++
                        availableHeight -= paraSpace
                    }

                    line = line.substring(widths)
                }
                // 如果有段落空间
                if (!isTitle && lines.size != 0 && !isPaginationMode) {
                    // After a paragraph outside pagination mode, the last line's bodySpacing is
                    // given back and paragraphSpacing is charged instead. With 12 and 20, the gap
                    // grows by 8 pixels.
                    availableHeight = availableHeight + PageLayout.bodySpacing - PageLayout.paragraphSpacing
                }

                // From here on, every line is read from the reader.
                if (isTitle) isTitle = false
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // On a read error, the pages built so far are returned.
            return pageList
        } catch (e: IOException) {
            e.printStackTrace()
            return pageList
        } finally {
            CloseUtils.closeIOQuietly(reader)
        }
    }


    /**
     * Sizes are given in dp. The title is the body size plus 2dp. Spacings are
     * ReaderSettings.spaceSize times the text size, and paragraphSpacing is the body size times
     * the stored factor, 0.5 by default. For example, a 40px body with spaceSize 0.3 gives
     * bodySpacing 12 and paragraphSpacing 20. Calling the paint getters here creates the paints if
     * needed and then resizes them.
     */
    fun setBodyTextSize(size: Int) {
        // 设置文字数据
        bodyTextSize = DensityUtils.toPx(size.toFloat())

        // 设置画笔的字号
        getBodyPaint().textSize = bodyTextSize.toFloat()
        // 设置间距
        bodySpacing = (ReaderSettings.spaceSize * bodyTextSize.toDouble()).toInt()

        titleTextSize = DensityUtils.toPx(2f) + bodyTextSize
        getTitlePaint().textSize = titleTextSize.toFloat()

        // 间距
        titleSpacing = (ReaderSettings.spaceSize * titleTextSize.toDouble()).toInt()

        // 设置段落间距
        paragraphSpacing = ((bodyTextSize * CacheStores.readerSetting.getDouble("KEY_PARA_SIZE", 0.5)).toInt())
    }
}
