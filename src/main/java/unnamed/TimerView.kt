/*
 * A custom view that shows a time value as minutes and seconds. Its init inflates the chat timer
 * layout into itself, checks that five child ids exist in order, and builds TimerBinding from the
 * root, minutes and seconds views. updateTime formats the given milliseconds in UTC and writes
 * both fields.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import java.util.Date
import java.util.TimeZone

class TimerView(context: Context) : BaseCustomView(context, null, 0) {

    private val binding: TimerBinding
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_timer, this, false)
        addView(view)
        // missingId follows the id being checked, so the exception names the first id that is
        // absent.
        var missingId = 2131363904
        var result: TimerBinding? = null
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363904) != null) {
            missingId = 2131363905
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363905) != null) {
                missingId = 2131363907
                val minutes = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363907)
                if (minutes != null) {
                    missingId = 2131363909
                    val seconds = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363909)
                    if (seconds != null) {
                        missingId = 2131363910
                        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, 2131363910) != null) {
                            // Reached only when every lookup succeeded. The inflated root must be
                            // a ConstraintLayout or the cast throws.
                            result = TimerBinding(view as ConstraintLayout, minutes, seconds)
                        }
                    }
                }
            }
        }
        // A layout missing any of the five views fails here at construction, with the resource
        // name of that id.
        binding = result
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The time is read as epoch milliseconds and formatted in UTC, so it shows as the minutes and
     * seconds of a duration. For example, 125000 gives "02" and "05"; hours are dropped, so
     * 3725000 also shows 02 and 05.
     */
    override fun updateTime(time: Long) {
        val timeZone = TimeZone.getTimeZone("UTC")
        val supportedLocale = context.getSupportedLocale()
        val minutes = Date(time).format(DateFormatPattern.CustomPattern("mm"), timeZone, supportedLocale)
        val seconds = Date(time).format(DateFormatPattern.CustomPattern("ss"), timeZone, supportedLocale)
        binding.minutes.text = minutes
        binding.seconds.text = seconds
    }
}
