/*
 * A promo banner built from a layout inflated into itself, with its required child views checked
 * one by one when the view is created. Setting the model wires the button, text and image clicks
 * to the holder's cancel, confirm and dismiss callbacks. Each attach to a window replays the show
 * animation on the container.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.module.activity.MainActivity

class PromoBannerView(
    activity: MainActivity
) : ConstraintLayout(activity, null, 0) {

    /**
     * Inflating with attachToRoot false returns the layout's own root, which is then added by hand
     * and used for every lookup. The message and title views must exist but are not kept in the
     * binding.
     */
    private val binding: PromoBannerBinding = run {
        val view = LayoutInflater.from(activity).inflate(2131559009, this, false)
        addView(view)
        // id of the view currently looked up, reported when it is missing
        var id = 2131362350
        val imageView = ViewBindings.findChildViewById<View>(view, 2131362350) as AppCompatImageView?
        if (imageView != null) {
            id = com.google.android.material.R.id.container
            val container = ViewBindings.findChildViewById<View>(view, com.google.android.material.R.id.container) as ConstraintLayout?
            if (container != null) {
                id = com.appsflyer.R.id.message
                if (ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.message) as AppCompatTextView? != null) {
                    id = 2131363685
                    val button = ViewBindings.findChildViewById<View>(view, 2131363685) as AppCompatButton?
                    if (button != null) {
                        id = 2131363703
                        val textView = ViewBindings.findChildViewById<View>(view, 2131363703) as AppCompatTextView?
                        if (textView != null) {
                            id = com.appsflyer.R.id.title
                            if (ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView? != null) {
                                return@run PromoBannerBinding(view as ConstraintLayout, imageView, container, button, textView)
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, so the exception names the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * A null model leaves earlier listeners in place; a new model replaces them on all three
     * views.
     */
    var model: CallbackHolder? = null
        set(value) {
            field = value
            if (value != null) {
                binding.button.setOnClickListener { value.onCancel() }
                binding.textView.setOnClickListener { value.onConfirm() }
                binding.imageView.setOnClickListener { value.onDismiss() }
            }
        }

    /**
     * Runs on every attach, so re-adding the banner plays the popup animation again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val translate = AnimationUtils.loadAnimation(context, genesis.nebula.R.anim.popup_show)
        binding.container.startAnimation(translate)
    }
}
