/*
 * A dialog layout that inflates its buttons layout into itself at construction and binds the views
 * by id. The two buttons are wired to the model set on it, and a popup animation plays when it is
 * attached. The binding is built eagerly, so the constructor throws when a required view is
 * missing.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class DialogButtonsView(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding: ViewDialogButtonsVerticalBinding = run {
        // The layout is inflated with attachToRoot false and then added by hand, making its root a
        // child of this view.
        val view = LayoutInflater.from(context).inflate(2131559007, this, false)
        addView(view)
        // Binds the inflated layout; the id of the first missing required view is reported
        var missingId = R.id.container
        // The lookup order is container, first button, message, second button, title. The message
        // and title views are only checked for presence; the binding keeps the two buttons, the
        // root and the container.
        val container = ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?
        if (container != null) {
            missingId = 2131362532
            val firstButton = ViewBindings.findChildViewById<View>(view, 2131362532) as AppCompatButton?
            if (firstButton != null) {
                missingId = com.appsflyer.R.id.message
                if (ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.message) as AppCompatTextView? != null) {
                    missingId = 2131363814
                    val secondButton = ViewBindings.findChildViewById<View>(view, 2131363814) as AppCompatButton?
                    if (secondButton != null) {
                        missingId = com.appsflyer.R.id.title
                        if (ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView? != null) {
                            // The root is cast to ConstraintLayout, so the layout's root view must
                            // be one.
                            return@run ViewDialogButtonsVerticalBinding(firstButton, secondButton, view as ConstraintLayout, container)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * A non-null model replaces both click listeners, which call its primaryButton and
     * secondaryButton on tap. Setting null leaves any listeners from an earlier model in place.
     */
    var model: NotificationDialogData? = null
        set(value) {
            field = value
            binding.run {
                isFocusable = true
                isClickable = true
                if (value != null) {
                    primaryButton.setOnClickListener { value.primaryButton() }
                    secondaryButton.setOnClickListener { value.secondaryButton() }
                }
            }
        }

    /**
     * The popup_show animation starts on the container every time the view is attached to a
     * window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val anim = AnimationUtils.loadAnimation(context, genesis.nebula.R.anim.popup_show)
        binding.container.startAnimation(anim)
    }
}
