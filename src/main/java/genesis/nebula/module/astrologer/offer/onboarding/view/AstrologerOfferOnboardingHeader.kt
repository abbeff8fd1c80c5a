/*
 * Constraint layout that inflates an onboarding header, checks its four required children in
 * order, and shows the model's image, title and subtitle. Construction throws with the resource
 * name of the first missing child, so binding is set whenever the constructor returns. Setting
 * model to null still runs the setter: Glide gets a null URL and both texts are cleared.
 */
package genesis.nebula.module.astrologer.offer.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide

import unnamed.AstrologerOfferOnboardingBinding
import unnamed.OnboardingModel
import unnamed.ViewBindingUtils

class AstrologerOfferOnboardingHeader : ConstraintLayout {

    /**
     * The initializer writes the backing field without calling the setter, so binding being
     * assigned later in the constructor is not a problem.
     */
    var model: OnboardingModel? = null
        set(value) {
            field = value
            with(binding) {
                // circleCrop clips the loaded picture to a circle.
                Glide.with(image).load(value?.imageUrl).circleCrop().into(image)
                title.text = value?.title
                subtitle.text = value?.subtitle
            }
        }

    private val binding: AstrologerOfferOnboardingBinding

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        val view = LayoutInflater.from(context).inflate(2131558648, this, false)
        addView(view)
        // Id of the first required child view that is missing from the layout
        var missingId = 2131362109
        val image = ViewBindings.findChildViewById<View>(view, 2131362109) as AppCompatImageView?
        if (image != null) {
            missingId = 2131362112
            // This second image is only checked for presence and is not part of the binding.
            if ((ViewBindings.findChildViewById<View>(view, 2131362112) as AppCompatImageView?) != null) {
                missingId = 2131363103
                val title = ViewBindings.findChildViewById<View>(view, 2131363103) as TextView?
                if (title != null) {
                    missingId = 2131363384
                    val subtitle = ViewBindings.findChildViewById<View>(view, 2131363384) as TextView?
                    if (subtitle != null) {
                        // The arguments go in the order title, subtitle, image, root, which
                        // differs from the order of the lookups.
                        binding = AstrologerOfferOnboardingBinding(title, subtitle, image, view as ConstraintLayout)
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
