/*
 * A form field that inflates its own layout and fails fast if any required child view is absent.
 * Each time model is assigned, it inflates a date spinner or a time picker into the picker
 * container, seeded from the model's optional timestamp in UTC. Tapping the field runs the model's
 * action. The select button reads the current picker and passes its value to actionSelect.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.view.DateSpinner
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

class DateTimeFieldView(
    activity: MainActivity
) : ConstraintLayout(activity, null, 0) {

    val binding: PickerFieldBinding

    /**
     * The layout is inflated with attachToRoot false and added by hand, so view is the inflated
     * root itself rather than this container.
     */
    init {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.view_pick_profile_field, this, false)
            .also { addView(it) }

        // Each required child is looked up in turn; the first missing one is reported by name.
        var missingId = 2131362388
        val button = ViewBindings.findChildViewById<View>(view, 2131362388) as AppCompatButton?
        var layout: ConstraintLayout? = null
        // The guideline and the container are only checked for presence, and their references are
        // not kept. layout stays null unless all three earlier lookups succeeded.
        if (button != null) {
            missingId = 2131362389
            if ((ViewBindings.findChildViewById<View>(view, 2131362389) as Guideline?) != null) {
                missingId = R.id.container
                if ((ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?) != null) {
                    missingId = 2131363311
                    layout = ViewBindings.findChildViewById<View>(view, 2131363311) as ConstraintLayout?
                }
            }
        }
        // missingId holds the last id tried, so the error names the first absent view, including
        // the final lookup when it alone returns null.
        if (button == null || layout == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = PickerFieldBinding(view as ConstraintLayout, button, layout)
    }

    /**
     * Holds the picker from the latest model assignment. The select button reads it back through a
     * safe cast, so a picker of the wrong type yields null.
     */
    var picker: ViewGroup? = null

    /**
     * Each assignment inflates a new picker into the container and replaces the reference in
     * picker. Assigning null only reinstalls the listeners, whose calls then do nothing.
     */
    var model: PickerPopupModel? = null
        set(value) {
            field = value
            val date = value?.date
            when (value?.type) {
                DateTimeMode.Date -> {
                    val spinner = (LayoutInflater.from(context)
                        .inflate(
                            R.layout.view_data_picker_spinners,
                            binding.pickerContainer,
                            false
                        ) ?: throw NullPointerException("rootView")) as DateSpinner
                    picker = spinner
                    binding.pickerContainer.addView(spinner)

                    // The latest selectable date is the current moment minus six years, computed
                    // in UTC.
                    val calendar = GregorianCalendar(
                        TimeZone.getTimeZone("UTC")
                    ).also {
                        it.add(Calendar.YEAR, -6)
                    }

                    spinner.apply {
                        setMaxDate(calendar.timeInMillis)
                        // set changes only the year, month and day, so the minimum of January 1,
                        // 1900 keeps the current time of day. Month 0 is January.
                        calendar.set(1900, 0, 1)
                        setMinDate(calendar.timeInMillis)

                        updateDate(
                            1990,
                            0,
                            1
                        )
                        // date is turned into epoch milliseconds and read back in UTC. For
                        // example, 0 gives updateDate(1970, 0, 1), which replaces the 1990
                        // default.
                        date?.toLong()?.let {
                            calendar.time = Date(it)
                            updateDate(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH),
                                calendar.get(Calendar.DAY_OF_MONTH)
                            )
                        }
                    }
                }

                DateTimeMode.Time -> {
                    val timePicker = (LayoutInflater.from(context)
                        .inflate(
                            R.layout.view_time_picker_spinners,
                            binding.pickerContainer,
                            false
                        ) ?: throw NullPointerException("rootView")) as TimePicker
                    picker = timePicker
                    binding.pickerContainer.addView(timePicker)
                    val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))

                    timePicker.apply {
                        // Without a date the picker keeps its inflated default. With one,
                        // 5_400_000 ms sets the hour to 1 and the minute to 30.
                        date?.toLong()?.let {
                            calendar.time = Date(it)
                            hour = calendar.get(Calendar.HOUR_OF_DAY)
                            minute = calendar.get(Calendar.MINUTE)
                        }
                    }
                }

                else -> Unit
            }


            setOnClickListener { value?.action?.invoke() }
            binding.selectButton.setOnClickListener {
                value?.actionSelect?.invoke(
                    when (value.type) {
                        DateTimeMode.Date -> (picker as? DateSpinner)?.date
                        // Time is sent as minutes after midnight, so 14:30 becomes 14 * 60 + 30 =
                        // 870. Any other mode sends 0.
                        DateTimeMode.Time -> (picker as? TimePicker)?.let { it.hour * 60 + it.minute }
                        else -> 0
                    }
                )
            }
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
