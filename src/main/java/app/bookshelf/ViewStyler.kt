/*
 * Holds two unrelated jobs in one singleton: styling list rows and packing text into codewords.
 * encode reads characters from the shared EncoderContext, turns each into small values with
 * encodeCharacter, and stops when input ends or lookAhead picks another mode at a triplet
 * boundary. It then hands the buffer to finishEncoding, which packs it with writeTriplet.
 * undoLastCharacter moves the context position back so trailing characters are left for a later
 * encoder. The many index methods just return fixed numbers for the implemented interfaces.
 */
package app.bookshelf

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.measurement.DrawableTint
import app.measurement.FlagSource
import app.measurement.FlagSourceHolder
import app.measurement.ValueSupplier
import attrs.Encoder
import channels.Sentinel
import util.DensityUtils as DensityUtil
import encoder.EncoderContext
import encoder.EncodingHandler
import helpers.CodewordHelper
import settings.SettingsHolder

object ViewStyler : ValueSupplier, Encoder, EncodingHandler {
    @JvmField
    val EMPTY = Sentinel("EMPTY")

    @JvmField
    val OFFER_SUCCESS = Sentinel("OFFER_SUCCESS")

    @JvmField
    val OFFER_FAILED = Sentinel("OFFER_FAILED")

    @JvmField
    val POLL_FAILED = Sentinel("POLL_FAILED")

    @JvmField
    val ENQUEUE_FAILED = Sentinel("ENQUEUE_FAILED")

    @JvmField
    val ON_CLOSE_HANDLER_INVOKED = Sentinel("ON_CLOSE_HANDLER_INVOKED")

    /**
     * Styles a row by its slot in a group. A run 2,3,…,3,4 gets 8dp outer margins and 12dp inner
     * padding only at its two ends, while 1 carries the spacing of both ends. Any other position,
     * such as 5 or -1, leaves background, padding and margins as they were.
     */
    @JvmStatic
    fun provideItemStyle(view: View, position: Int) {
        view.run {

            // The current params must be null or MarginLayoutParams, or the cast fails; when they
            // are null, new MATCH_PARENT by WRAP_CONTENT params are built.
            val params = layoutParams as ViewGroup.MarginLayoutParams? ?:
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            //这里处理margin
            when (position) {
                // position 0 stands for a missing position
                0 -> throw NullPointerException()
                1 -> {
                    setBackgroundResource(2131230852)
                    setPadding(0, DensityUtil.dpToPx(12.0f), 0, DensityUtil.dpToPx(12.0f))
                    params.topMargin = DensityUtil.dpToPx(8.0f)
                    params.bottomMargin = DensityUtil.dpToPx(8.0f)
                }
                2 -> {
                    setBackgroundResource(2131230855)
                    setPadding(0, DensityUtil.dpToPx(12.0f), 0, 0)
                    params.topMargin = DensityUtil.dpToPx(8.0f)
                    params.bottomMargin = 0
                }
                3 -> {
                    setBackgroundResource(2131230854)
                    setPadding(0, 0, 0, 0)
                    params.topMargin = 0
                    params.bottomMargin = 0
                }
                4 -> {
                    setBackgroundResource(2131230853)
                    setPadding(0, 0, 0, DensityUtil.dpToPx(12.0f))
                    params.topMargin = 0
                    params.bottomMargin = DensityUtil.dpToPx(8.0f)
                }
            }


            // Assigning the params attaches newly built ones and makes the view request layout
            // after the margins changed in place.
            layoutParams = params
        }
    }

    // packs three values from the buffer into two codewords
    @JvmStatic
    fun writeTriplet(context: EncoderContext, buffer: StringBuilder) {
        val first = buffer[0]
        // Each value is below 40, so the three act as base-40 digits plus one: 14,15,3 give
        // 14*1600+15*40+3+1 = 23004, written as 89 and 220 (89*256+220).
        val value = buffer[1].code * 40 + first.code * 1600 + buffer[2].code + 1
        val high = (value / 256).toChar()
        val low = (value % 256).toChar()
        val s = String(charArrayOf(high, low))
        context.codewords.append(s)
        buffer.delete(0, 3)
    }

    fun undoLastCharacter(
        context: EncoderContext,
        buffer: StringBuilder,
        removed: StringBuilder,
        lastCharSize: Int
    ): Int {
        // Drops the last lastCharSize values and moves the context back one character, so the
        // character just encoded is read again later.
        val count = buffer.length
        buffer.delete(count - lastCharSize, count)
        context.pos--
        val size = encodeCharacter(context.currentChar(), removed)
        // forces the symbol size to be chosen again
        context.symbolInfo = null
        // The size comes from re-encoding, into the scratch builder, the character now at pos;
        // encode's loop deletes that many values on its next undo.
        return size
    }

    /**
     * Capacity is rechecked after every character, because what to leave for a later encoder at
     * end of input depends on the codewords still free.
     */
    override fun encode(context: EncoderContext) {
        val buffer = StringBuilder()
        while (context.hasMoreCharacters()) {
            val c = context.currentChar()
            context.pos++
            var lastCharSize = encodeCharacter(c, buffer)
            // Only whole triplets count: 7 pending values are 2 triplets, or 4 codewords, with 1
            // value left over.
            val unwritten = buffer.length / 3 * 2
            val curCodewordCount = context.codewordCount() + unwritten
            context.updateSymbolInfo(curCodewordCount)
            val available = context.symbolInfo.dataCapacity - curCodewordCount
            if (!context.hasMoreCharacters()) {
                val removed = StringBuilder()
                // Two pending values pad into one triplet costing two codewords, so the last
                // character is given back unless exactly two codewords are free.
                if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                    lastCharSize = undoLastCharacter(context, buffer, removed, lastCharSize)
                }
                // A single pending value stays only if its character took at most 3 values and
                // exactly one codeword is free; otherwise characters are given back.
                while (buffer.length % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
                    lastCharSize = undoLastCharacter(context, buffer, removed, lastCharSize)
                }
                break
            }
            // Look-ahead runs only at triplet boundaries, so a mode change never splits a triplet.
            if (buffer.length % 3 != 0) {
                continue
            }
            val newMode = CodewordHelper.lookAhead(context.message, context.pos, encodingMode())
            if (newMode != encodingMode()) {
                context.newEncoding = newMode
                break
            }
        }
        finishEncoding(context, buffer)
    }

    /**
     * Appends values below 40 and returns how many: space is 3, digits 4 to 13 and capitals 14 to
     * 39 take one value, and other characters take a set prefix 0, 1 or 2 plus an index.
     */
    fun encodeCharacter(c: Char, sb: StringBuilder): Int {
        if (c == ' ') {
            sb.append('\u0003')
            return 1
        }
        if (c in '0'..'9') {
            sb.append((c.code - 48 + 4).toChar())
            return 1
        }
        if (c in 'A'..'Z') {
            sb.append((c.code - 65 + 14).toChar())
            return 1
        }
        if (c in '\u0000'..'\u001f') {
            sb.append('\u0000')
            sb.append(c)
            return 2
        }
        if (c in '!'..'/') {
            sb.append('\u0001')
            sb.append((c.code - 33).toChar())
            return 2
        }
        if (c in ':'..'@') {
            sb.append('\u0001')
            sb.append((c.code - 58 + 15).toChar())
            return 2
        }
        if (c in '['..'_') {
            sb.append('\u0001')
            sb.append((c.code - 91 + 22).toChar())
            return 2
        }
        if (c in '`'..'\u007f') {
            sb.append('\u0002')
            sb.append((c.code - 96).toChar())
            return 2
        }
        if (c < '\u0080') {
            throw IllegalArgumentException("Illegal character: $c")
        }
        // Codes from 128 up get the prefix 1, 30 and are encoded 128 lower, so 'é' (233) becomes
        // 1, 30, 2, 9 and returns 4.
        sb.append("\u0001\u001e")
        return encodeCharacter((c.code - 128).toChar(), sb) + 2
    }

    /**
     * Accepts 2 pending values, 1 with exactly one codeword free, or 0; any other case throws.
     */
    fun finishEncoding(context: EncoderContext, buffer: StringBuilder) {
        val unwritten = buffer.length / 3 * 2
        val rest = buffer.length % 3
        val curCodewordCount = context.codewordCount() + unwritten
        context.updateSymbolInfo(curCodewordCount)
        val available = context.symbolInfo.dataCapacity - curCodewordCount
        if (rest == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.codewords.append('\u00fe')
            }
        } else if (available == 1 && rest == 1) {
            // Full triplets are written but the leftover value is not, and the context steps back
            // so its character is read again.
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.codewords.append('\u00fe')
            }
            context.pos--
        } else {
            if (rest != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (available > 0 || context.hasMoreCharacters()) {
                context.codewords.append('\u00fe')
            }
        }
        // A mode stored by encode's look-ahead is replaced by 0 here.
        context.newEncoding = 0
    }

    /**
     * Tints all four compound drawables of a TextView or the image of an ImageView; null drawables
     * stay null, and other views are left alone.
     */
    fun tintDrawables(view: View?, color: Int) {
        if (view != null) {
            if (view is TextView) {
                val drawables = arrayOfNulls<Drawable>(4)
                val compoundDrawables = view.compoundDrawables
                for ((index, drawable) in compoundDrawables.withIndex()) {
                    drawables[index] = if (drawable == null) null else DrawableTint.tint(drawable, color)
                }
                view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
            } else if (view is ImageView) {
                val drawable = view.drawable
                view.setImageDrawable(if (drawable != null) DrawableTint.tint(drawable, color) else null)
            }
        }
    }

    /**
     * Returns the flag value from the settings held by SettingsHolder.
     */
    override fun get(): Any? {
        val source: FlagSource = FlagSourceHolder.source
        return SettingsHolder.instance.settings().flagValue()
    }

    /**
     * Each index method returns the number its name spells, so indexTen gives 10.
     */
    override fun indexTen(): Int = 10

    override fun indexThirtySix(): Int = 36

    override fun indexForty(): Int = 40

    override fun indexThirtyOne(): Int = 31

    override fun indexThirtyFive(): Int = 35

    override fun indexThirtyTwo(): Int = 32

    override fun indexTwentyNine(): Int = 29

    override fun indexNineteen(): Int = 19

    override fun indexTwentyFive(): Int = 25

    override fun indexFive(): Int = 5

    override fun indexFourteen(): Int = 14

    override fun indexThirteen(): Int = 13

    override fun indexEleven(): Int = 11

    override fun indexTwelve(): Int = 12

    override fun indexThree(): Int = 3

    override fun indexThirtyNine(): Int = 39

    override fun indexTwentyFour(): Int = 24

    override fun indexSixteen(): Int = 16

    override fun indexZero(): Int = 0

    override fun indexSeventeen(): Int = 17

    override fun indexTwentyOne(): Int = 21

    override fun indexSeven(): Int = 7

    override fun indexThirtyThree(): Int = 33

    override fun indexThirtySeven(): Int = 37

    override fun indexTwo(): Int = 2

    override fun indexSix(): Int = 6

    override fun indexTwentySix(): Int = 26

    override fun indexFour(): Int = 4

    override fun firstIndex(): Int = 0

    fun encodingMode(): Int = 1

    override fun indexTwenty(): Int = 20

    override fun startIndex(): Int = 0

    override fun indexTwentyThree(): Int = 23

    override fun indexThirtyFour(): Int = 34

    override fun indexFortyOne(): Int = 41

    override fun indexThirtyEight(): Int = 38

    override fun indexThirty(): Int = 30

    override fun indexFifteen(): Int = 15

    override fun indexOne(): Int = 1

    override fun indexTwentyTwo(): Int = 22

    override fun indexEight(): Int = 8

    override fun indexTwentyEight(): Int = 28

    override fun indexTwentySeven(): Int = 27

    override fun indexEighteen(): Int = 18

    override fun indexNine(): Int = 9

}
