/*
 * Inflates the multi-purchase premium layout and builds its view binding by looking up each
 * required child view by resource id. A missing child, or a child of another class, fails the
 * whole inflation with an exception, so the binding is never built with a null field. The object
 * itself is the inflate function handed to PremiumMultiPurchaseFragment's base class.
 */
package unnamed

import android.view.View

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import genesis.nebula.module.common.view.PulsarButton
import genesis.nebula.module.monetization.premium.main.multipurchase.view.body.PremiumBodyContainer

object PremiumMultiPurchaseBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPremiumMultiPurchaseBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        z: Boolean,
    ): FragmentPremiumMultiPurchaseBinding {
        // The view is inflated with attachToRoot false and is added to group only when z is true;
        // group must then be non-null, or the !! throws.
        return inflater.inflate(2131558628, group, false).let { view ->
            if (z) group!!.addView(view)

            // Each lookup follows one pattern: findChildViewById gives null when no view has the
            // id, the nullable cast keeps that null, and run then throws a NullPointerException
            // naming the resource. A view of the wrong class throws ClassCastException instead.
            val bodyContainer = ViewBindings.findChildViewById<View>(view, 2131362216) as PremiumBodyContainer? ?: run {
                val missingId = 2131362216
                // getResourceName turns the numeric id into its package:type/entry name for the
                // message.
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val guideline = ViewBindings.findChildViewById<View>(view, 2131362218) as Guideline? ?: run {
                val missingId = 2131362218
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val headerText = ViewBindings.findChildViewById<View>(view, 2131362281) as AppCompatTextView? ?: run {
                val missingId = 2131362281
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val pulsarButton = ViewBindings.findChildViewById<View>(view, 2131362404) as PulsarButton? ?: run {
                val missingId = 2131362404
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val premiumTerms = ViewBindings.findChildViewById<View>(view, 2131363374) as AppCompatTextView? ?: run {
                val missingId = 2131363374
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val promoBtn = ViewBindings.findChildViewById<View>(view, 2131363411) as AppCompatButton? ?: run {
                val missingId = 2131363411
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            val secondaryButton = ViewBindings.findChildViewById<View>(view, 2131363544) as AppCompatButton? ?: run {
                val missingId = 2131363544
                val missingName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: ".plus(missingName))
            }

            // The inflated root must be a ConstraintLayout, and the same object is passed twice,
            // as the binding's root and as its last field.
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
