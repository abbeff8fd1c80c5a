package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import genesis.nebula.module.common.view.PulsarButton
import genesis.nebula.module.monetization.premium.main.multipurchase.view.body.PremiumBodyContainer

object PremiumMultiPurchaseBindingInflater :
    TripleArgFunction<LayoutInflater, ViewGroup?, Boolean, FragmentPremiumMultiPurchaseBinding> {
    override fun apply(
        inflater: LayoutInflater,
        group: ViewGroup?,
        z: Boolean,
    ): FragmentPremiumMultiPurchaseBinding {
        // Inflated without attaching so that the binding is built first. When z is true the view
        // is attached by hand, and group must then be non-null.
        return inflater.inflate(2131558628, group, false).let { view ->
            if (z) group!!.addView(view)

            // Every view looked up below must exist. A missing one aborts inflation with a
            // NullPointerException that names its resource.
            val bodyContainer = AppHelpers2.findViewByIdRecursive(2131362216, view) as PremiumBodyContainer? ?: run {
                val missingId = 2131362216
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val guideline = AppHelpers2.findViewByIdRecursive(2131362218, view) as Guideline? ?: run {
                val missingId = 2131362218
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val headerText = AppHelpers2.findViewByIdRecursive(2131362281, view) as AppCompatTextView? ?: run {
                val missingId = 2131362281
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val pulsarButton = AppHelpers2.findViewByIdRecursive(2131362404, view) as PulsarButton? ?: run {
                val missingId = 2131362404
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val premiumTerms = AppHelpers2.findViewByIdRecursive(2131363374, view) as AppCompatTextView? ?: run {
                val missingId = 2131363374
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val promoBtn = AppHelpers2.findViewByIdRecursive(2131363411, view) as AppCompatButton? ?: run {
                val missingId = 2131363411
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val secondaryButton = AppHelpers2.findViewByIdRecursive(2131363544, view) as AppCompatButton? ?: run {
                val missingId = 2131363544
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            // The root must be a ConstraintLayout, and it is passed as both the root and the
            // container.
            val root = view as ConstraintLayout
            FragmentPremiumMultiPurchaseBinding(
                root,
                bodyContainer,
                pulsarButton,
                premiumTerms,
                promoBtn,
                secondaryButton,
                root,
            )
        }
    }
}
