/*
 * Shows a consent row with a switch, an action button and a close button, and routes taps to the
 * model's listener. Construction inflates the layout and requires six child views, throwing
 * NullPointerException that names the first one missing. Setting model syncs the switch from
 * visible and installs every click handler. Setting it to null leaves the previous handlers in
 * place.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class ConsentToggleView(
    activity: MainActivity,
) : ConstraintLayout(activity, null, 0) {

    val binding: ConsentToggleBinding = run {
        val view: View = LayoutInflater.from(activity).inflate(2131559017, this, false)
        addView(view)
        var missingId = 2131362205
        val actionButton = ViewBindings.findChildViewById<View>(view, 2131362205) as AppCompatButton?
        if (actionButton != null) {
            missingId = R.id.close
            val closeButton = ViewBindings.findChildViewById<View>(view, R.id.close) as AppCompatButton?
            if (closeButton != null) {
                missingId = com.google.android.material.R.id.container
                // The container and the second title view are only checked for presence; the
                // binding does not keep them.
                if (ViewBindings.findChildViewById<View>(view, com.google.android.material.R.id.container) as ConstraintLayout? != null) {
                    missingId = 2131363192
                    val titleView = ViewBindings.findChildViewById<View>(view, 2131363192) as AppCompatTextView?
                    if (titleView != null) {
                        missingId = 2131363193
                        val toggle = ViewBindings.findChildViewById<View>(view, 2131363193) as SwitchCompat?
                        if (toggle != null) {
                            missingId = com.appsflyer.R.id.title
                            if (ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView? != null) {
                                return@run ConsentToggleBinding(view as ConstraintLayout, actionButton, closeButton, titleView, toggle)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var model: ConsentToggleModel? = null
        set(value) {
            field = value
            value ?: return

            with(binding) {
                toggle.isChecked = value.visible

                // When visible is true, tapping the title calls onPressed2. Otherwise the tap
                // flips the switch, then calls onPressed1 if it is now checked and onPressed2 if
                // not. Example: with visible false and the switch off, a tap turns the switch on
                // and calls onPressed1.
                titleView.setOnClickListener {
                    if (value.visible) {
                        value.listener.onPressed2()
                    } else {
                        toggle.isChecked = !toggle.isChecked
                        if (toggle.isChecked) {
                            value.listener.onPressed1()
                        } else {
                            value.listener.onPressed2()
                        }
                    }
                }

                // The button label and its action both follow enabled: onPressed1 when true,
                // onPressed2 when false.
                val title = when (value.enabled) {
                    true -> context.getString(2131952825)
                    false -> context.getString(2131952819)
                }
                actionButton.run {
                    text = title
                    setOnClickListener {
                        if (value.enabled) {
                            value.listener.onPressed1()
                        } else {
                            value.listener.onPressed2()
                        }
                    }
                }
                // Close calls onPressed2 whatever visible or enabled hold.
                closeButton.setOnClickListener { value.listener.onPressed2() }
            }
        }
}
