/*
 * Inflates a card layout into this ConstraintLayout, checks that its required children exist, and
 * keeps a binding to them. Construction fails if any child is missing. When attached to a window,
 * the card's container plays a popup animation. Setting model connects the action button's click
 * to that model.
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

class OnboardingCardView(
    activity: MainActivity,
) : ConstraintLayout(activity, null, 0) {
    val binding: OnboardingCardBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the card root becomes this
        // view's only child.
        val view = LayoutInflater.from(activity).inflate(2131559027, this, false)
        addView(view)
        // missingId follows the id being checked. The message and title must exist but are not
        // stored in the binding.
        var missingId = R.id.container
        var found: OnboardingCardBinding? = null
        val container = ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?
        if (container != null) {
            missingId = 2131362402
            val actionButton = ViewBindings.findChildViewById<View>(view, 2131362402) as AppCompatButton?
            if (actionButton != null) {
                missingId = com.appsflyer.R.id.message
                if ((ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.message) as AppCompatTextView?) != null) {
                    missingId = com.appsflyer.R.id.title
                    if ((ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView?) != null) {
                        found = OnboardingCardBinding(view as ConstraintLayout, container, actionButton)
                    }
                }
            }
        }
        // Throwing inside init makes the constructor itself fail, so a built view always has a
        // complete binding.
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animation runs on each attach to a window, not only the first, and it plays on the
        // inner container rather than this view.
        val animation = AnimationUtils.loadAnimation(context, genesis.nebula.R.anim.popup_show)
        binding.container.startAnimation(animation)
    }

    var model: ClickActionHolder? = null
        set(value) {
            field = value
            // The listener is replaced on every assignment, including null, and it captures the
            // value set at that moment.
            binding.actionButton.setOnClickListener(ModelClickListener(value, 0))
        }
}
