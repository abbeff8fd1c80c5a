/*
 * Inflates the calm single-product paywall's layout and builds its
 * FragmentPremiumSingleCalmPurchaseBinding from it. Each required child view is looked up in a
 * fixed order, with every lookup nested inside the success of the one before it. The binding is
 * returned only from the innermost branch, when every lookup has found its view. If any lookup
 * finds nothing, control falls through to the end, and the exception reports the id held in
 * missingId. Three of the looked-up views are only checked and are not passed to the binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import genesis.nebula.module.common.view.PulsarButton

/**
 * Because it implements the three-argument function type, the object can be passed wherever an
 * inflate function of that shape is expected, just as a Binding::inflate reference would be.
 */
object PremiumSingleCalmPurchaseBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPremiumSingleCalmPurchaseBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPremiumSingleCalmPurchaseBinding {
        // The layout is always inflated with attachToParent false, so that inflate returns the
        // layout's own root rather than the parent. Attaching to the parent is done by hand below.
        val view = inflater.inflate(2131558630, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or the !! throws a
            // NullPointerException before any view is checked.
            parent!!.addView(view)
        }
        // id of the required child view that is checked next; reported if it is missing
        var missingId = 2131362218
        // This view must be present, but only its presence is checked and it is not kept. The same
        // holds for the views checked at 224 and 242.
        if ((ViewBindings.findChildViewById<View>(view, 2131362218) as Guideline?) != null) {
            missingId = 2131363359
            val description = ViewBindings.findChildViewById<View>(view, 2131363359) as AppCompatTextView?
            if (description != null) {
                missingId = 2131363361
                val autoRenewable = ViewBindings.findChildViewById<View>(view, 2131363361) as AppCompatTextView?
                if (autoRenewable != null) {
                    missingId = 2131363362
                    if ((ViewBindings.findChildViewById<View>(view, 2131363362) as AppCompatTextView?) != null) {
                        missingId = 2131363363
                        val close = ViewBindings.findChildViewById<View>(view, 2131363363) as AppCompatImageButton?
                        if (close != null) {
                            missingId = 2131363364
                            val button = ViewBindings.findChildViewById<View>(view, 2131363364) as PulsarButton?
                            if (button != null) {
                                missingId = 2131363365
                                val discount = ViewBindings.findChildViewById<View>(view, 2131363365) as AppCompatTextView?
                                if (discount != null) {
                                    missingId = 2131363366
                                    val terms = ViewBindings.findChildViewById<View>(view, 2131363366) as AppCompatTextView?
                                    if (terms != null) {
                                        missingId = 2131363367
                                        val thenPrice =
                                            ViewBindings.findChildViewById<View>(view, 2131363367) as AppCompatTextView?
                                        if (thenPrice != null) {
                                            missingId = 2131363368
                                            if ((ViewBindings.findChildViewById<View>(view, 2131363368) as AppCompatTextView?) != null) {
                                                missingId = 2131363613
                                                val recyclerView =
                                                    ViewBindings.findChildViewById<View>(view, 2131363613) as RecyclerView?
                                                if (recyclerView != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // whose root is any other type throws a
                                                    // ClassCastException here. The arguments follow the
                                                    // constructor's order.
                                                    return FragmentPremiumSingleCalmPurchaseBinding(
                                                        view as ConstraintLayout,
                                                        description,
                                                        autoRenewable,
                                                        close,
                                                        button,
                                                        discount,
                                                        terms,
                                                        thenPrice,
                                                        recyclerView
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
            }
        }
        // Control reaches this line only when a lookup has returned null, and missingId then holds
        // that lookup's id. For example, if the close button is absent, missingId was set to its
        // id at 225 just before the failed lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
