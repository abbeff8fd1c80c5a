/*
 * Confirmation panel created from MainActivity: it inflates its layout into itself, binds the
 * child views, and fills them when a model is assigned. The slide-in animation plays on attach,
 * and the model's action runs on detach, so removing the view from the window triggers that
 * action.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class ConfirmationView(activity: MainActivity) : ConstraintLayout(activity, null, 0) {

    /**
     * Binds the five required children by hand, checking each in turn and failing on the first
     * that is absent.
     */
    private val binding: ConfirmationBinding = run {
        val view = LayoutInflater.from(activity).inflate(R.layout.view_confiramtion, this, false)
        addView(view)
        // missingId is set before each lookup, so the thrown message names the id whose lookup
        // failed.
        var missingId = 2131362278
        val cancelButton = ViewBindings.findChildViewById<View>(view, 2131362278) as AppCompatTextView?
        if (cancelButton != null) {
            missingId = com.google.android.material.R.id.container
            val container = ViewBindings.findChildViewById<View>(view, com.google.android.material.R.id.container) as ConstraintLayout?
            if (container != null) {
                missingId = com.appsflyer.R.id.message
                val description = ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.message) as AppCompatTextView?
                if (description != null) {
                    missingId = 2131363219
                    val primaryButton = ViewBindings.findChildViewById<View>(view, 2131363219) as AppCompatButton?
                    if (primaryButton != null) {
                        missingId = com.appsflyer.R.id.title
                        val title = ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView?
                        if (title != null) {
                            return@run ConfirmationBinding(
                                primaryButton, cancelButton, description, title, view as ConstraintLayout, container
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * A BottomSheetInfo hides cancel and wires a single button; a NotificationDialogData shows
     * both buttons; any other type is only stored and the views keep their previous content.
     */
    var model: ClickableItem? = null
        set(value) {
            field = value
            when (value) {
                is BottomSheetInfo -> {
                    binding.cancelButton.isVisible = false
                    binding.title.text = value.title
                    binding.description.text = value.description
                    binding.primaryButton.text = value.button.title
                    binding.primaryButton.setOnClickListener { value.action?.invoke() }
                }
                is NotificationDialogData -> {
                    binding.cancelButton.isVisible = true
                    binding.title.text = value.title
                    binding.description.text = value.description
                    // The primary button widget takes the data's secondaryButton and the cancel
                    // widget its primaryButton, for both text and click.
                    binding.primaryButton.text = value.secondaryButton.action
                    binding.cancelButton.text = value.primaryButton.action
                    binding.primaryButton.setOnClickListener { value.secondaryButton.actionClick?.invoke() }
                    binding.cancelButton.setOnClickListener { value.primaryButton.actionClick?.invoke() }
                }
            }
        }

    /**
     * Every attach replays the slide-in animation on the inner container.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val anim = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_center)
        binding.container.startAnimation(anim)
    }

    /**
     * Runs the model's action only when both the model and its action are non-null.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        model?.action?.invoke()
    }
}
