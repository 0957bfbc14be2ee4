/*
 * Shows a non-cyclic five-row wheel and fills it with year, month or day strings. Every fill goes
 * through setItemsWithListener, which installs the callback, optionally moves the current item,
 * swaps in an ArrayWheelAdapter and requests layout. The day count depends on both year and month,
 * so setDayData has to be called again after either of them changes.
 */
package com.mileno.book.widget

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import app.net.ServerTime
import com.mileno.book.R
import common.getInt
import app.util5.ResUtils as ColorHelper
import util.DateFormatter
import app.util5.ResUtils as ResourceHelper
import wheel.LayoutRunnable
import wheel.WheelView
import app.adapter.ItemSource

class SingleWheelView(context: Context, attrs: AttributeSet?) : WheelView(context, attrs) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * A transparent zero-width divider and doubled line spacing leave only the text colour to mark
     * the centre row.
     */
    init {
        setCyclic(false)
        setLabel("")
        setDividerWidth(0)
        setLineSpacingMultiplier(2F)
        setDividerType(WheelView.DividerType.FILL)
        setDividerColor(Color.TRANSPARENT)
        setTextColorCenter(ColorHelper.getColor(R.color.text_primary))
        setTextColorOut(ColorHelper.getColor(R.color.text_secondary))
        setItemsVisibleCount(5)
    }

    /**
     * The listener is set before the adapter, and currentItem moves only for index >= 0, so
     * passing -1 keeps whatever position the wheel already had.
     */
    fun setItemsWithListener(array: Array<String>, index: Int, script: (index: Int) -> Unit) {
        setOnItemSelectedListener { itemIndex -> script.invoke(itemIndex) }
        if (index >= 0) {
            currentItem = index
        }
        adapter = ArrayWheelAdapter(array)
        requestLayout()
        // When the base class still reports a pendingLayout, a LayoutRunnable for this view is
        // posted 200 ms later.
        if (pendingLayout != null) {
            this@SingleWheelView.postDelayed(LayoutRunnable(this), 200)
        }
    }

    fun setDayData(year: String, month: String, onItemSelected: ((String) -> Unit)?) {
        // An empty year or month, or a month outside 1..12, leaves the wheel unchanged, because
        // the when has no else branch.
        if (year.isNotEmpty() && month.isNotEmpty()) {
            val yearValue = year.getInt()
            when (month.getInt()) {
                1, 3, 5, 7, 8, 10, 12 -> {
                    // The callback reads adapter at selection time, so it returns the day string
                    // from whichever array is loaded at that moment.
                    setItemsWithListener(ResourceHelper.getStringArray(R.array.dayMonth_31), INITIAL_INDEX) { itemIndex ->
                        onItemSelected?.invoke(adapter.getItem(itemIndex) as String)
                    }
                }

                2 -> {
                    // && binds tighter than ||, so 2024 and 2000 give 29 days, while 1900 and 2023
                    // give 28.
                    if (yearValue % 4 == 0 && yearValue % 100 != 0 || yearValue % 400 == 0) {//leapyear
                        setItemsWithListener(ResourceHelper.getStringArray(R.array.dayMonth_29), INITIAL_INDEX) { itemIndex ->
                            onItemSelected?.invoke(adapter.getItem(itemIndex) as String)
                        }
                    } else {
                        setItemsWithListener(ResourceHelper.getStringArray(R.array.dayMonth_28), INITIAL_INDEX) { itemIndex ->
                            onItemSelected?.invoke(adapter.getItem(itemIndex) as String)
                        }
                    }
                }

                4, 6, 9, 11 -> {
                    setItemsWithListener(ResourceHelper.getStringArray(R.array.dayMonth_30), INITIAL_INDEX) { itemIndex ->
                        onItemSelected?.invoke(adapter.getItem(itemIndex) as String)
                    }
                }
            }
        }
    }

    fun setMonthData(onItemSelected: ((String) -> Unit)?) {
        setItemsWithListener(ResourceHelper.getStringArray(R.array.birthMonth), INITIAL_INDEX) { itemIndex ->
            onItemSelected?.invoke(
                adapter.getItem(itemIndex) as String
            )
        }
    }

    fun setYearData(onItemSelected: ((String) -> Unit)?) {
        val years = ArrayList<String>()
        // Server time is advanced by the real time elapsed since the sync: 5000 ms past
        // elapsedAtSync adds 5000 to serverTimeMillis. Without a sync, the device clock is used.
        val now = if (ServerTime.serverTimeMillis > 0) {
            ServerTime.serverTimeMillis + (SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync)
        } else System.currentTimeMillis()
        val currentYear = DateFormatter.format(now, "yyyy").getInt()
        // The range is inclusive, so a current year below 1950 yields an empty wheel.
        for (i in 1950..currentYear) {
            years.add(i.toString())
        }
        setItemsWithListener(years.toTypedArray(), -1) { itemIndex -> onItemSelected?.invoke(adapter.getItem(itemIndex) as String) }
    }

    class ArrayWheelAdapter(val items: Array<String>) : ItemSource {
        override fun size() = items.size
        override fun getItem(index: Int): Any? = items[index]
    }
}
