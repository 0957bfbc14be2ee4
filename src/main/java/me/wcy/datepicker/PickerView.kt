package me.wcy.datepicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * The wheel of one date field (year, month, day, hour, minute) of DatePickerView and the birthday dialog: a plain
 * scrolling list of its data with the selected item marked. A tap selects an item and tells [onSelectListener].
 */
class PickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    private val items = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var textColor = Color.BLACK
    private var selected: TextView? = null

    var onSelectListener: ((View, String) -> Unit)? = null

    init {
        addView(items)
    }

    fun setData(data: List<String>) {
        items.removeAllViews()
        selected = null
        val padding = (10 * resources.displayMetrics.density).toInt()
        for (value in data) {
            val item = TextView(context)
            item.text = value
            item.gravity = Gravity.CENTER
            item.setPadding(0, padding, 0, padding)
            item.setTextColor(textColor)
            item.setOnClickListener {
                select(item)
                onSelectListener?.invoke(this, value)
            }
            items.addView(item, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** Marks [value] and scrolls it to the middle; the listener is not told. */
    fun setSelectedItem(value: String) {
        val item = (0 until items.childCount).map { items.getChildAt(it) as TextView }.firstOrNull { it.text == value } ?: return
        select(item)
        post { scrollTo(0, item.top - (height - item.height) / 2) }
    }

    fun setTextColor(color: Int) {
        textColor = color
        for (i in 0 until items.childCount) (items.getChildAt(i) as TextView).setTextColor(color)
        selected?.setTextColor(Color.WHITE)
    }

    private fun select(item: TextView) {
        selected?.setBackgroundColor(Color.TRANSPARENT)
        selected?.setTextColor(textColor)
        item.setBackgroundColor(Color.parseColor("#06837F"))
        item.setTextColor(Color.WHITE)
        selected = item
    }
}
