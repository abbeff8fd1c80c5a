/*
 * A popup view that inflates a dark popup layout, binds its container, title, message and two
 * buttons, and fills them from a PopupModel. The model setter writes the texts, colors and click
 * handlers, and each handler reads the model captured at assignment. onAttachedToWindow plays a
 * bounce on the container when that model asks for it, so the model must be set before the view is
 * attached for the animation to run.
 */
package ob.co.module.common.view.popup

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import unnamed.BackgroundUtils
import unnamed.MainPopupBinding
import unnamed.MissingViewThrower
import unnamed.PopupModel
import unnamed.ViewFinder

class MainPopup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: MainPopupBinding
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_main_dark, this, false)
        addView(view)
        // The ordered lookup records the first absent ID for the error message. The trailing throw
        // gives that path type Nothing, so the block compiles whatever MissingViewThrower's
        // declared return type is.
        binding = run {
            var missingId = R.id.container
            val container = ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout?
            if (container != null) {
                missingId = R.id.message
                val message = ViewBindings.findChildViewById<View>(view, R.id.message) as AppCompatTextView?
                if (message != null) {
                    missingId = R.id.negativeButton
                    val negativeButton = ViewBindings.findChildViewById<View>(view, R.id.negativeButton) as AppCompatTextView?
                    if (negativeButton != null) {
                        missingId = R.id.positiveButton
                        val positiveButton = ViewBindings.findChildViewById<View>(view, R.id.positiveButton) as AppCompatTextView?
                        if (positiveButton != null) {
                            missingId = R.id.title
                            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                            if (title != null) {
                                return@run MainPopupBinding(
                                    view as ConstraintLayout,
                                    container,
                                    message,
                                    negativeButton,
                                    positiveButton,
                                    title
                                )
                            }
                        }
                    }
                }
            }
            MissingViewThrower.throwNullPointer(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
            throw NullPointerException()
        }
    }
    var model: PopupModel? = null
        set(value) {
            field = value
            with(binding) {
                // The container background is reapplied on every assignment, null included.
                BackgroundUtils.applyColor(28, container as ConstraintLayout, "#222946")
                (title as AppCompatTextView).text = value?.title
                (message as AppCompatTextView).text = value?.message
                (message as AppCompatTextView).movementMethod = LinkMovementMethod.getInstance()
                (positiveButton as AppCompatTextView).text = value?.positivePopupButton?.text as String?
                if (value != null) {
                    (positiveButton as AppCompatTextView).setTextColor(resources.getColor(R.color.colorPrimary, null))
                }
                (negativeButton as AppCompatTextView).text = value?.negativePopupButton?.text as String?
                value?.negativePopupButton?.apply {
                    (negativeButton as AppCompatTextView).setTextColor(resources.getColor(R.color.colorPrimary, null))
                }
                // The handlers close over value, so a null model leaves them as no-ops, and
                // reassigning model replaces all three.
                setOnClickListener { value?.dismissListener?.invoke() }
                (positiveButton as AppCompatTextView).setOnClickListener { value?.positivePopupButton?.listener?.invoke() }
                (negativeButton as AppCompatTextView).setOnClickListener { value?.negativePopupButton?.listener?.invoke() }
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This check runs only on attach, so a model assigned afterwards does not trigger the
        // bounce, even with shouldAnimate.
        if (model?.shouldAnimate == true) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.bounce_animation)
            (binding.container as ConstraintLayout).startAnimation(animation)
        }
    }
}
