/*
 * Inflates a child view into this frame, checks that its required children exist, and wires click
 * handling each time a model is assigned. Construction fails if any of four looked-up children is
 * absent. Only the close and enable buttons are kept in the binding; the other two are just
 * checked for presence. The model setter attaches listeners to the close button, the root and the
 * enable button, each built from this view and an index.
 */
package genesis.nebula.module.astrologer.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import unnamed.ChatAction
import unnamed.EnableNotificationClickListener
import unnamed.EnableNotificationViewBinding
import unnamed.IndexedClickListener
import unnamed.ViewFinder

class EnableNotificationView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding: EnableNotificationViewBinding

    init {
        // attachToRoot is false, so inflate returns the inflated root itself, which is then added
        // explicitly and later cast to ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(2131559060, this, false)
        addView(view)
        // Resolves the required child views; the id of the first missing one is reported
        binding = run {
            // missingId is updated before each lookup, so on failure it holds the id of the first
            // absent view; if only the title view is missing, it ends as R.id.title.
            var missingId = 2131362351
            val closeButton = ViewBindings.findChildViewById<View>(view, 2131362351) as AppCompatImageButton?
            if (closeButton != null) {
                missingId = 2131362525
                val enableButton = ViewBindings.findChildViewById<View>(view, 2131362525) as AppCompatButton?
                if (enableButton != null) {
                    missingId = 2131363782
                    if (ViewBindings.findChildViewById<View>(view, 2131363782) as AppCompatTextView? != null) {
                        missingId = R.id.title
                        if (ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView? != null) {
                            return@run EnableNotificationViewBinding(view as ConstraintLayout, closeButton, enableButton)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    var model: EnableNotificationModel? = null
        set(value) {
            field = value
            // Listeners are reset on every assignment, null included, and each setOnClickListener
            // call replaces that view's previous listener.
            binding.closeButton.setOnClickListener(EnableNotificationClickListener(this, 0))

            binding.root.setOnClickListener(IndexedClickListener(this, 27))

            binding.enableButton.setOnClickListener(EnableNotificationClickListener(this, 1))
        }

    class EnableNotificationModel(val callback: (ChatAction.NotificationPrompt) -> Unit)
}
