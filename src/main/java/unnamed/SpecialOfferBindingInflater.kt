/*
 * Inflates the special-offer layout and binds its child views into a FragmentSpecialOfferBinding,
 * throwing when a required view is missing. Nine lookups run in a fixed order and stop at the
 * first view not found, whose resource name goes into the exception message. The two guideline
 * lookups only check that the view is there and are not stored in the binding, and the root must
 * be a ConstraintLayout.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import genesis.nebula.module.common.view.PulsarButton
import genesis.nebula.module.monetization.premium.specialoffer.view.SpecialOfferButton

object SpecialOfferBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSpecialOfferBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSpecialOfferBinding {
        // Inflated without attaching so the root is added by hand only when asked.
        val binding = inflater.inflate(
            2131558645,
            parent,
            false,
        )
        // With attachToParent true and a null parent, the non-null assertion throws.
        if (attachToParent) {
            parent!!.addView(binding)
        }

        // id always holds the id being looked up, so when a lookup returns null the exception
        // below names that view.
        var id = 2131361996
        // The nullable cast lets a missing view through as null, but a view of another type throws
        // ClassCastException.
        val animationView = ViewBindings.findChildViewById<View>(binding, 2131361996) as LottieAnimationView?
        if (animationView != null) {
            id = 2131362215
            // The first guideline is required, but only its presence is checked.
            if ((ViewBindings.findChildViewById<View>(binding, 2131362215) as Guideline?) != null) {
                id = 2131362332
                val contentContainer = ViewBindings.findChildViewById<View>(binding, 2131362332) as FrameLayout?
                if (contentContainer != null) {
                    id = 2131362351
                    val closeButton = ViewBindings.findChildViewById<View>(binding, 2131362351) as AppCompatImageButton?
                    if (closeButton != null) {
                        id = 2131362404
                        val actionButton = ViewBindings.findChildViewById<View>(binding, 2131362404) as PulsarButton?
                        if (actionButton != null) {
                            id = 2131362403
                            // The second guideline is checked the same way and is not kept either.
                            if ((ViewBindings.findChildViewById<View>(binding, 2131362403) as Guideline?) != null) {
                                id = 2131362906
                                val descriptionView = ViewBindings.findChildViewById<View>(binding, 2131362906) as TextView?
                                if (descriptionView != null) {
                                    id = 2131363374
                                    val subtitleView = ViewBindings.findChildViewById<View>(binding, 2131363374) as AppCompatTextView?
                                    if (subtitleView != null) {
                                        id = 2131363739
                                        val offerButton = ViewBindings.findChildViewById<View>(binding, 2131363739) as SpecialOfferButton?
                                        if (offerButton != null) {
                                            // Every lookup succeeded; a root of another layout
                                            // type fails this cast.
                                            return FragmentSpecialOfferBinding(
                                                binding as ConstraintLayout,
                                                animationView,
                                                contentContainer,
                                                closeButton,
                                                actionButton,
                                                descriptionView,
                                                subtitleView,
                                                offerButton,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the last attempted id into its resource name, e.g. the close button's name when it
        // was the first view not found.
        val missingId = binding.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
