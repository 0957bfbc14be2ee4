/*
 * A horizontal row of five wheels (year, month, day, hour, minute) whose visibility follows a
 * PickerField mode; the picked values live in the public year to minute fields. Construction reads
 * the mode and text colour from attributes, seeds every field from the current time and fills each
 * wheel with zero-padded strings. It then gives each wheel a selection action that receives this
 * view. The day wheel matches a month only after updateDayRange runs with that year and month, and
 * getSelectedDate turns the mode's fields into epoch milliseconds through toMillis.
 */
package me.wcy.datepicker

import com.mileno.book.R
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import databinding.WcyDatePickerViewBinding
import ui.datepicker.FifthValueSelectedAction
import ui.datepicker.FirstValueSelectedAction
import ui.datepicker.FourthValueSelectedAction
import ui.datepicker.PickerField
import ui.datepicker.SecondValueSelectedAction
import ui.datepicker.ThirdValueSelectedAction
import java.util.Calendar
import kotlin.math.min

/**
 *  支持多种模式的时间选择器
 */

class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
    ) : LinearLayout(context, attrs, 0) {

    private val binding = WcyDatePickerViewBinding.inflate(
        LayoutInflater.from(context),this)


    private var textColor: Int? = null         // 文字颜色
    private var yearRange: Pair<Int, Int>? = null // 年份范围
    private var mode: PickerField? = null

    /**
     * Hold the picked values; month is 1 to 12, unlike Calendar's 0-based months.
     */
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0

    init {
        orientation = HORIZONTAL
        // Attribute index 1 is the text colour, black if absent; index 0 is the mode code, default
        // 1.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DatePickerView)
        // 默认文字颜色
        textColor = typedArray.getColor(
            1,
            Color.BLACK
        )

        // 模式，未匹配到时取第一个模式
        val modeCode = typedArray.getInt(0, 1)
        // A code matching no PickerField falls back to the first declared value.
        mode = PickerField.values().firstOrNull { it.code == modeCode } ?: PickerField.values().first()
        typedArray.recycle()  // 释放属性


        // yearRange is still null here, so setYearRange lists the current year plus and minus five
        // and sets year to the current year.
        val calendar = Calendar.getInstance()
        // 年
        setYearRange(yearRange)

        // 月
        month = calendar.get(Calendar.MONTH) + 1
        // Twelve entries, "01" to "12"; the selection uses the same two-digit padding so that it
        // matches an entry.
        binding.pvMonth.setData(buildNumberList(12, 1))
        binding.pvMonth.setSelectedItem(month.format(2))

        // 日
        day = calendar.get(Calendar.DAY_OF_MONTH)
        // Relies on year from setYearRange and on month above; day is clamped to the month's
        // length.
        updateDayRange(year, month)

        // 时
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        binding.pvHour.setData(buildNumberList(24, 0))
        binding.pvHour.setSelectedItem(hour.format(2))

        // 分
        minute = calendar.get(Calendar.MINUTE)
        binding.pvMinute.setData(buildNumberList(60, 0))
        binding.pvMinute.setSelectedItem(minute.format(2))

        setMode(mode)
        setTextColor(textColor)

        // The actions are installed last, after every wheel has been filled and selected.
        binding.pvYear.onSelectListener = FirstValueSelectedAction(this)
        binding.pvMonth.onSelectListener = SecondValueSelectedAction(this)
        binding.pvDay.onSelectListener = ThirdValueSelectedAction(this)
        binding.pvHour.onSelectListener = FourthValueSelectedAction(this)
        binding.pvMinute.onSelectListener = FifthValueSelectedAction(this)
    }


    //获取指定长度的数字列表
    fun buildNumberList(
        maxValue: Int,
        startValue: Int
    ):MutableList<String>{
        // Yields maxValue entries counting up from startValue, each padded to two digits, e.g.
        // (24, 0) gives "00" to "23".
        val list = mutableListOf<String>()
        for (i in 0 until maxValue) {
            list.add((i + startValue).format(2))
        }
        return list
    }


    /**
     * Left-pads with zeros up to len and leaves longer strings unchanged: 7 gives "07", and 2024
     * with len 2 stays "2024".
     */
    fun Int.format(len: Int): String {
        var str = this.toString()
        while (str.length < len) {
            str = "0$str"
        }
        return str
    }

    fun toMillis(
        year: Int? = null,
        month: Int? = null,
        day: Int? = null,
        hour: Int? = null,
        minute: Int? = null
    ): Long {
        val calendar = Calendar.getInstance()
        // clear() unsets every field, so omitted arguments take the epoch defaults (epoch year,
        // January, day 1, midnight) in the default time zone.
        calendar.clear()
        if (year != null) {
            calendar.set(Calendar.YEAR, year)
        }
        if (month != null) {
            // Calendar months are 0-based, so month 3 becomes index 2.
            calendar.set(Calendar.MONTH, month - 1)
        }
        if (day != null) {
            calendar.set(Calendar.DAY_OF_MONTH, day)
        }
        if (hour != null) {
            calendar.set(Calendar.HOUR_OF_DAY, hour)
        }
        if (minute != null) {
            calendar.set(Calendar.MINUTE, minute)
        }
        return calendar.timeInMillis
    }

    /**
     * 设置时间选择器的模式
     * [PickerField.YEAR_MONTH_DAY] 年月日选择器模式
     * [PickerField.HOUR_MINUTE] 时分选择器模式
     * 其他 年月日 + 时分模式
     */
    fun setMode(mode: PickerField?): DatePickerView {
        // Every wheel is shown first, so switching modes restores wheels that the previous mode
        // hid.
        this.mode = mode
        binding.pvYear.setVisibility(VISIBLE)
        binding.pvMonth.setVisibility(VISIBLE)
        binding.pvDay.setVisibility(VISIBLE)
        binding.pvHour.setVisibility(VISIBLE)
        binding.pvMinute.setVisibility(VISIBLE)
        when (mode) {
            PickerField.YEAR_MONTH_DAY -> {
                binding.pvHour.setVisibility(GONE)
                binding.pvMinute.setVisibility(GONE)
            }
            PickerField.HOUR_MINUTE -> {
                binding.pvYear.setVisibility(GONE)
                binding.pvMonth.setVisibility(GONE)
                binding.pvDay.setVisibility(GONE)
            }
            else -> {
                (binding.pvYear.layoutParams as LinearLayout.LayoutParams).weight = 1.67f
            }
        }
        return this
    }

    /**
     * 设置年份范围区间（开始年份不能大于结束年份）
     */
    fun setYearRange(yearRange: Pair<Int, Int>?): DatePickerView {
        // A reversed range throws before any state changes.
        yearRange?.let {
            if (it.first > it.second) throw IllegalArgumentException("开始年份不能大于结束年份")
        }
        this.yearRange = yearRange
        val calendar = Calendar.getInstance()
        // year is reset to the current year on every call and moved to endYear only when it lies
        // outside the range, e.g. range 100..110 with a later current year selects 110.
        year = calendar.get(Calendar.YEAR)
        val startYear = yearRange?.first ?: year - 5
        val endYear = yearRange?.second ?: year + 5
        val yearList = mutableListOf<String>()
        // Inclusive list of unpadded year strings; format(4) selects the same text for four-digit
        // years.
        for (i in startYear..endYear) {
            yearList.add(i.toString())
        }
        binding.pvYear.setData(yearList)
        if (startYear > year || endYear < year) {
            year = endYear
        }
        binding.pvYear.setSelectedItem(year.format(4))
        return this
    }

    /**
     * 设置文字颜色
     */
    fun setTextColor(@ColorInt textColor: Int?): DatePickerView {
        this.textColor = textColor
        // The field may stay null while the wheels fall back to black.
        val color = textColor ?: Color.BLACK
        binding.pvYear.setTextColor(color)
        binding.pvMonth.setTextColor(color)
        binding.pvDay.setTextColor(color)
        binding.pvHour.setTextColor(color)
        binding.pvMinute.setTextColor(color)
        return this
    }

    fun getSelectedDate(): Long {
        return if (mode != null) {
            when (mode) {
                PickerField.YEAR_MONTH_DAY -> {
                    // YEAR_MONTH_DAY 模式
                    toMillis(year= year, month= month, day= day)
                }
                // Only hour and minute are set, so the result is that time on the epoch's first
                // day.
                PickerField.HOUR_MINUTE -> {
                    // HOUR_MINUTE模式
                    toMillis(hour = hour, minute= minute)
                }
                else -> {
                    toMillis(year= year, month= month, day= day, hour= hour, minute= minute)
                }
            }
        } else {
            toMillis(year= year, month= month, day= day, hour= hour, minute= minute)
        }
    }

    fun updateDayRange(currentYear: Int, currentMonth: Int) {
        val calendar = Calendar.getInstance()
        // 先置为 1 号，避免当前日期大于目标月份天数时月份被顺延
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, currentYear)
        // calendar中的month是从0开始的，所以需要减一
        calendar.set(Calendar.MONTH, currentMonth - 1)
        // 获取外部传入月份中具体的天数
        val actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // getActualMaximum gives the month's real length, including 29 for a leap-year February,
        // so the wheel lists "01" up to that count.
        val numberList = buildNumberList(actualMaximum, 1)
        binding.pvDay.setData(numberList)
        // 防止当前的天数大于该月的最大天数
        day = min(day, actualMaximum)
        // After clamping, e.g. 31 in a 30-day month becoming 30, the selected text names an
        // existing entry.
        binding.pvDay.setSelectedItem(day.format(2))
    }
}
