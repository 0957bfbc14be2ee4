package ui.datepicker

/** The fields a DatePickerView shows, by the code of its pickerMode attribute. */
enum class PickerField(val code: Int) {
    YEAR_MONTH_DAY(1),
    HOUR_MINUTE(2)
}
