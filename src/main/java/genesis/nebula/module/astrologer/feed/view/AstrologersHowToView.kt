/*
 * Frame layout that inflates a how-to card, binds its four required children by hand, and wires
 * image and clicks from a model. The constructor checks each child in turn and throws with the
 * name of the first missing one, so binding is always set once construction returns. Setting model
 * loads the image with Glide, rounding only the bottom corners. It also sends image and button
 * clicks to onClick and the close view to onCloseClick. Setting null only stores the field, and
 * earlier loads and listeners stay in place.
 */
package genesis.nebula.module.astrologer.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import unnamed.AstrologersHowToBinding
import unnamed.AstrologersHowToModel
import unnamed.DisplayUtils
import unnamed.ViewBindingUtils

class AstrologersHowToView : FrameLayout {

    private val binding: AstrologersHowToBinding

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        // With attachToRoot false the inflated root is returned and added by hand, which is why
        // view can later be cast to ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(2131559015, this, false)
        addView(view)
        // Id of the first required child view that is missing from the layout
        var missingId = 2131362694
        val button = ViewBindings.findChildViewById<View>(view, 2131362694) as AppCompatImageButton?
        if (button != null) {
            missingId = 2131362695
            val closeButton = ViewBindings.findChildViewById<View>(view, 2131362695) as AppCompatImageView?
            if (closeButton != null) {
                missingId = 2131362696
                val image = ViewBindings.findChildViewById<View>(view, 2131362696) as AppCompatImageView?
                if (image != null) {
                    missingId = 2131362697
                    // The fourth child is only checked for presence and is not kept in the
                    // binding.
                    if ((ViewBindings.findChildViewById<View>(view, 2131362697) as AppCompatTextView?) != null) {
                        binding = AstrologersHowToBinding(button, closeButton, image, view as ConstraintLayout)
                        return
                    }
                }
            }
        }
        // missingId still holds the id of the check that failed, so the message names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var model: AstrologersHowToModel? = null
        set(value) {
            field = value
            if (value == null) return

            val cornerSize = DisplayUtils.dp(context, 10)
            // Glide is scoped to the image view, so the load is tied to that view's lifecycle.
            Glide.with(binding.image)
                .load(value.image.url)
                .transform(CenterInside(), GranularRoundedCorners(0f, 0f, cornerSize, cornerSize))
                .error(value.image.placeholder())
                .into(binding.image)
            binding.closeButton.setOnClickListener { value.onCloseClick() }
            binding.image.setOnClickListener { value.onClick() }
            binding.button.setOnClickListener { value.onClick() }
        }
}
