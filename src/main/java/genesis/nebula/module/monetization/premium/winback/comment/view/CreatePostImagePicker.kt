/*
 * Custom view built on jE1 that inflates the image-picker layout into itself and fails
 * construction if any required child view is absent. Only the close button gets behaviour: tapping
 * it calls onPictureChangeListener. The listener is assigned by the owner after construction and
 * can be replaced at any time.
 */
package genesis.nebula.module.monetization.premium.winback.comment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import androidx.viewbinding.ViewBindings
import genesis.nebula.R

import unnamed.jE1
import unnamed.kV3

class CreatePostImagePicker(
    context: Context,
    attrs: AttributeSet?,
) : jE1(context, attrs, 0) {

    /**
     * Nullable, so a close tap before the owner assigns a listener is silently ignored.
     */
    var onPictureChangeListener: (() -> Unit)? = null

    init {
        // Validates the original-size image target dimensions
        require(kV3.k(Int.MIN_VALUE, Int.MIN_VALUE)) {
            "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648"
        }
        // Inflated without attaching, then added explicitly, so the layout root becomes a child of
        // this view.
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_create_post_image_picker, this, false)
        addView(view)

        // Local helper that throws with the resource name of the missing ID, so a broken layout is
        // reported at construction rather than on first use.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // The lookup results are discarded; these lines only check that the layout contains each
        // view.
        ViewBindings.findChildViewById<View>(view, R.id.addIcon) as AppCompatImageView? ?: missingView(R.id.addIcon)
        ViewBindings.findChildViewById<View>(view, R.id.addMediaLabel) as AppCompatTextView? ?: missingView(R.id.addMediaLabel)
        val closeIb = ViewBindings.findChildViewById<View>(view, R.id.closeIb) as AppCompatImageButton? ?: missingView(R.id.closeIb)
        ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView? ?: missingView(R.id.image)

        // Reads the listener at tap time, so a later assignment still takes effect.
        closeIb.setOnClickListener {
            onPictureChangeListener?.invoke()
        }
    }
}
