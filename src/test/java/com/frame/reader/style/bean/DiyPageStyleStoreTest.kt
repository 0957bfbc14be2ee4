/*
 * Takes one DiyPageStyle with id s1 through create, overwrite and delete, and reads it back each
 * time through PageStyle.diyStyles and toPageStyle. setPageViewBg chooses between a built-in
 * picture index and a colour. updateStyle then stores the result. A second object with the same
 * styleId replaces the stored style instead of adding one, which the single() calls require.
 */
package com.frame.reader.style.bean

import app.reader.style.PageStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner

/** Creating, editing and deleting an own reading style, as the style editor stores it in LitePal. */
@RunWith(RobolectricTestRunner::class)
class DiyPageStyleStoreTest {
    @Test
    fun createsEditsAndDeletesAStyle() {
        val style = DiyPageStyle(styleId = "s1", name = "mine", fontColor = "#000000")
        style.setPageViewBg(color = "#FFFFFF", bgDrawableIndex = 2)
        assertEquals("a built-in picture wins over a colour", 2, style.bgDrawableIndex)
        assertEquals("", style.backgroundColor)
        style.updateStyle()
        // Index 2 resolves to the drawable of the third built-in image style.
        assertEquals(PageStyle.imageStyles()[2].bgDrawableRes, PageStyle.diyStyles()!!.single().toPageStyle().bgDrawableRes)

        val edited = DiyPageStyle(styleId = "s1", name = "renamed", fontColor = "#111111")
        edited.setPageViewBg(color = "#EEEEEE", bgDrawableIndex = 99)
        edited.updateStyle()
        val page = PageStyle.diyStyles()!!.single().toPageStyle()
        assertEquals("renamed", page.styleName)
        assertEquals("an index past the pictures falls to the colour", "#EEEEEE", page.bgColor)
        // Once the colour is used, the page style's drawable resource reads -1.
        assertEquals(-1, page.bgDrawableRes)

        edited.deleteStyle()
        assertTrue(PageStyle.diyStyles()!!.isEmpty())
    }
}
