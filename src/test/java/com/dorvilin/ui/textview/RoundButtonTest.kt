/*
 * Builds a RoundButton in code and checks the drawable it sets as its background. Gradient colours
 * arrive as one string of joined hex values, and the orientation comes from the gradientHelper.
 * With two colours the background is a gradient. With one colour, after updateAppearance, the
 * background falls back to the solid colour set earlier.
 */
package com.dorvilin.ui.textview

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import org.robolectric.RuntimeEnvironment
import app.callbacks.ActionListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Two or more joined hex colours fill the button with a gradient; fewer leave the solid fill. */
@RunWith(RobolectricTestRunner::class)
class RoundButtonTest {
    @Test
    fun gradientColoursReplaceTheSolidFill() {
        val button = RoundButton(RuntimeEnvironment.getApplication())
        // Each colour keeps its own '#', so this string gives two colours in this order.
        button.gradientColors = "#7CAB99#06837F"
        button.gradientHelper = ActionListener(GradientDrawable.Orientation.TOP_BOTTOM)
        // The gradient colours and helper are set before this call, and it is this call that
        // redraws the background, so the gradient check can follow at once.
        button.setSolidColor(Color.RED)
        val gradient = button.background as GradientDrawable
        assertArrayEquals(intArrayOf(Color.parseColor("#7CAB99"), Color.parseColor("#06837F")), gradient.colors)
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, gradient.orientation)

        // A single colour is too few for a gradient. updateAppearance rebuilds the background with
        // no colour array, and the red set before is kept.
        button.gradientColors = "#7CAB99"
        button.updateAppearance()
        val solid = button.background as GradientDrawable
        assertNull(solid.colors)
        assertEquals(Color.RED, solid.color!!.defaultColor)
    }
}
