package genesis.nebula.module.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import genesis.nebula.R
import java.util.Calendar

/**
 * A date chosen on spinners (the onboarding's birth date): the wheels of a DatePicker and a button
 * that confirms the date shown, handing year, month (from 0) and day to dateChangeListener.
 */
class DateSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val picker = DatePicker(context, null, 0, android.R.style.Widget_DatePicker).apply {
        calendarViewShown = false
        spinnersShown = true
    }

    val confirmButton = AppCompatButton(context).apply {
        setText(R.string.button_next)
        setBackgroundColor(context.getColor(R.color.colorPrimary))
        setTextColor(context.getColor(android.R.color.white))
        setOnClickListener { dateChangeListener?.invoke(picker.year, picker.month, picker.dayOfMonth) }
    }

    var dateChangeListener: ((Int, Int, Int) -> Unit)? = null

    var maxDate: Long
        get() = picker.maxDate
        set(value) {
            picker.maxDate = value
        }

    var minDate: Long
        get() = picker.minDate
        set(value) {
            picker.minDate = value
        }

    init {
        orientation = VERTICAL
        addView(picker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(confirmButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun updateDate(year: Int, month: Int, dayOfMonth: Int) = picker.updateDate(year, month, dayOfMonth)

    /** The date the wheels show. */
    @JvmField
    val current: Calendar = Calendar.getInstance()

    /** Takes the date, moved into the allowed range and onto the month's last day when past it. */
    fun clampDate(year: Int, month: Int, dayOfMonth: Int) {
        current.set(year, month, 1)
        current.set(Calendar.DAY_OF_MONTH, minOf(dayOfMonth, current.getActualMaximum(Calendar.DAY_OF_MONTH)))
        current.timeInMillis = current.timeInMillis.coerceIn(minDate, maxDate)
    }

    /** Shows the taken date on the wheels. */
    fun refreshPickers() = updateDate(current[Calendar.YEAR], current[Calendar.MONTH], current[Calendar.DAY_OF_MONTH])

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
