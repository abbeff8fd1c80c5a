/*
 * Inflates the time picker layout and builds its binding after checking that five child views
 * exist, searched recursively in a fixed order. The first missing one stops the chain and its
 * resource name goes into the thrown exception.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import genesis.nebula.R

object DailyPushBindingFactory {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): TimePickerBinding {
        val view = inflater.inflate(R.layout.time_picker, parent, false)
        // Attaching is done by hand after inflating detached, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) { parent!!.addView(view)}
        var i = R.id.guideline
        // The guideline must exist even though the binding below does not keep it.
        val guideline = view.findViewByIdRecursive<Guideline>(i)
        if (guideline != null) {
            i = R.id.title_view
            val titleView = view.findViewByIdRecursive<TextView>(i)
            if (titleView != null) {
                i = R.id.negativeButton
                val negativeButton = view.findViewByIdRecursive<AppCompatButton>(i)
                if (negativeButton != null) {
                    i = R.id.positiveButton
                    val positiveButton = view.findViewByIdRecursive<AppCompatButton>(i)
                    if (positiveButton != null) {
                        i = R.id.timePicker
                        val timePicker = view.findViewByIdRecursive<TimePicker>(i)
                        if (timePicker != null) {
                            // The cast requires the layout root to be a ConstraintLayout.
                            return TimePickerBinding(view as ConstraintLayout, titleView, negativeButton, positiveButton, timePicker)
                        }
                    }
                }
            }
        }
        // i names the last id looked up, which is the one that was missing.
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
