/*
 * Shows the hours, minutes and seconds left on a sale. Init inflates a layout, checks each
 * required child by id and throws on the first one missing, then builds the binding from the
 * hours, minutes, seconds and timer-values views. Setting model passes its milliseconds to the
 * inherited c and hands the binding's e to o84.N0 with a fixed string. The overridden b stores a
 * milliseconds count and redraws the digits, and a invokes the model's onFinished callback.
 */
package genesis.nebula.module.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout

import java.util.concurrent.TimeUnit

import unnamed.i0a
import unnamed.o84
import unnamed.pd9
import unnamed.yx2

class PictureSaleTimerView(
    context: Context,
    attributeSet: AttributeSet?
) : pd9(context, attributeSet, 0) {

    private val viewBinding: i0a

    init {
        // The layout is inflated without attaching and then added by hand, so view is the layout's
        // own root rather than this.
        val view = LayoutInflater.from(context).inflate(2131559052, this, false)
        addView(view)
        // every required child is looked up in order; the first missing one is reported
        if (yx2.u(2131362153, view) as Barrier? == null) throwMissingView(view, 2131362153)
        if (yx2.u(2131362154, view) as Barrier? == null) throwMissingView(view, 2131362154)
        if (yx2.u(2131363862, view) as AppCompatTextView? == null) throwMissingView(view, 2131363862)
        // Only these four lookups keep their result; the other checks only enforce that the view
        // exists.
        val hoursView = yx2.u(2131363863, view) as AppCompatTextView?
            ?: throwMissingView(view, 2131363863)
        if (yx2.u(2131363865, view) as AppCompatTextView? == null) throwMissingView(view, 2131363865)
        if (yx2.u(2131363867, view) as AppCompatTextView? == null) throwMissingView(view, 2131363867)
        val minutesView = yx2.u(2131363868, view) as AppCompatTextView?
            ?: throwMissingView(view, 2131363868)
        if (yx2.u(2131363869, view) as AppCompatTextView? == null) throwMissingView(view, 2131363869)
        val secondsView = yx2.u(2131363870, view) as AppCompatTextView?
            ?: throwMissingView(view, 2131363870)
        val timerValues = yx2.u(2131363871, view) as View?
            ?: throwMissingView(view, 2131363871)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        viewBinding = i0a(view as ConstraintLayout, hoursView, minutesView, secondsView, timerValues)
    }

    /**
     * Returning Nothing lets it serve as the elvis branch of the lookups above. The message names
     * the resource, not the raw id.
     */
    private fun throwMissingView(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Holds the last value given to b, and stays 0 until b runs.
     */
    var milliSecondsToEnd: Long = 0

    var model: TimerModel? = null
        set(value) {
            // Setting null only stores it; c and o84.N0 run only for a non-null model.
            field = value
            if (value != null) {
                c(value.milliSecondsToEnd)
                o84.N0(viewBinding.e, 12, "#664B558C")
            }
        }


    override fun a() {
        // Does nothing when there is no model or no callback.
        model?.onFinished?.invoke()
    }

    override fun b(milliseconds: Long) {
        milliSecondsToEnd = milliseconds

        // For example, 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
        // shown as "01", "02", "05".
        val hours = TimeUnit.MILLISECONDS.toHours(milliSecondsToEnd)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(milliSecondsToEnd) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(milliSecondsToEnd) % 60

        viewBinding.apply {
            b.text = "%02d".format(hours % 24)
            c.text = "%02d".format(minutes)
            d.text = "%02d".format(seconds)
        }
    }

    override fun onDetachedFromWindow() {
        // A null model, or one with blockDetach false, runs the parent's detach handling; only
        // blockDetach true skips it.
        if (model?.blockDetach != true) {
            super.onDetachedFromWindow()
        }
    }

    /**
     * blockDetach set to true keeps onDetachedFromWindow from reaching the parent, and onFinished
     * may be null.
     */
    class TimerModel(
        val milliSecondsToEnd: Long,
        val blockDetach: Boolean,
        val onFinished: (() -> Unit)?
    )
}
