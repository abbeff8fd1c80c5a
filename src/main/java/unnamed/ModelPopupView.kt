/*
 * A popup built in code for a MainActivity: init inflates a layout into this ConstraintLayout and
 * binds its views, failing at once if any required one is absent. Setting model wires the confirm
 * and cancel buttons to that ConfirmAction, and each attach to a window plays the popup_show
 * animation on the bound container.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class ModelPopupView(activity: MainActivity) :
    ConstraintLayout(activity, null, 0) {
    private val binding: ModelPopupBinding

    var model: ConfirmAction? = null
        set(value) {
            field = value

            // Only a non-null model rebinds the listeners, so assigning null leaves the previous
            // model's listeners attached.
            if (value != null) {
                binding.confirmButton.setOnClickListener(ClickListener2(value, 1))
                binding.cancelButton.setOnClickListener(ActionClickListener(value, 8))
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.container.startAnimation(AnimationUtils.loadAnimation(context, genesis.nebula.R.anim.popup_show))
    }
    init {
        // Inflated with this as parent but attachToRoot false, so layout params come from this
        // view while addView attaches the result.
        val view = LayoutInflater.from(activity).inflate(2131559026, this, false)
        addView(view)
        // Binds the inflated layout; fails with the id of the first missing view.
        binding = run {
            // missingId is always set to the id about to be looked up, so the exception below
            // names the first absent view; the lookups run in order cancelButton, container,
            // message, confirmButton, title.
            var missingId = 2131362278
            val cancelButton = ViewBindings.findChildViewById<View>(view, 2131362278) as AppCompatTextView?
            if (cancelButton != null) {
                missingId = R.id.container
                val container = ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?
                if (container != null) {
                    missingId = com.appsflyer.R.id.message
                    // The message view is only checked for presence and is not kept in the
                    // binding.
                    if ((ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.message) as AppCompatTextView?) != null) {
                        missingId = 2131363460
                        val confirmButton = ViewBindings.findChildViewById<View>(view, 2131363460) as AppCompatButton?
                        if (confirmButton != null) {
                            missingId = com.appsflyer.R.id.title
                            // Like message, title is required but not stored.
                            if ((ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView?) != null) {
                                // The inflated root must itself be a ConstraintLayout, or this
                                // cast throws ClassCastException.
                                return@run ModelPopupBinding(confirmButton, cancelButton, view as ConstraintLayout, container)
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its resource name for the error message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    companion object {
        val INITIAL_STATE: Int = 0
    }
}
