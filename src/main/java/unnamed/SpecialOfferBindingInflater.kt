package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieAnimationView
import genesis.nebula.module.common.view.PulsarButton
import genesis.nebula.module.monetization.premium.specialoffer.view.SpecialOfferButton

/**
 * Builds the special offer binding; each child looked up here must exist, or inflation fails.
 */
object SpecialOfferBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSpecialOfferBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSpecialOfferBinding {
        // Despite its name this holds the inflated root view; it is cast to ConstraintLayout only
        // after every child is found.
        val binding = inflater.inflate(
            2131558645,
            parent,
            false,
        )
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent!!.addView(binding)
        }

        // Tracks the id currently being looked up, so the error below names the first missing
        // view.
        var id = 2131361996
        val animationView = findChildViewById(2131361996, binding) as LottieAnimationView?
        if (animationView != null) {
            id = 2131362215
            // Guidelines are only checked for presence and are not stored in the binding.
            if ((findChildViewById(2131362215, binding) as Guideline?) != null) {
                id = 2131362332
                val contentContainer = findChildViewById(2131362332, binding) as FrameLayout?
                if (contentContainer != null) {
                    id = 2131362351
                    val closeButton = findChildViewById(2131362351, binding) as AppCompatImageButton?
                    if (closeButton != null) {
                        id = 2131362404
                        val actionButton = findChildViewById(2131362404, binding) as PulsarButton?
                        if (actionButton != null) {
                            id = 2131362403
                            if ((findChildViewById(2131362403, binding) as Guideline?) != null) {
                                id = 2131362906
                                val descriptionView = findChildViewById(2131362906, binding) as TextView?
                                if (descriptionView != null) {
                                    id = 2131363374
                                    val subtitleView = findChildViewById(2131363374, binding) as AppCompatTextView?
                                    if (subtitleView != null) {
                                        id = 2131363739
                                        val offerButton = findChildViewById(2131363739, binding) as SpecialOfferButton?
                                        if (offerButton != null) {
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

        // Reached only when a required child is missing; the resource name makes the message
        // readable.
        val missingId = binding.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".concat(missingId))
    }
}
