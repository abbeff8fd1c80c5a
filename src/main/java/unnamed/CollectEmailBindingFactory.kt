/*
 * Inflates the collect-email layout and binds its child views into a
 * FragmentCollectEmailExtendedBinding; CollectEmailFragment passes this object to its base class
 * as the binding factory. Each required child is looked up in a fixed order, and the first one
 * missing stops the chain, its id being turned into a resource name for the thrown
 * NullPointerException. Several children are only checked for presence and are not kept in the
 * binding, which holds the root and six views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import genesis.nebula.module.common.view.input.FullCoverEditView

object CollectEmailBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCollectEmailExtendedBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCollectEmailExtendedBinding {
        // Inflated with attachToParent false so the inflated view itself is returned; attaching is
        // done just below with addView when asked.
        val view = inflater.inflate(2131558554, parent, false)
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or the !! throws.
            parent!!.addView(view)
        }
        // Tracks the id of the view being looked up, for the error message
        var id = 2131361996
        // Every step sets id before its lookup, so when a check fails id names exactly the missing
        // view; for example, with no close button id still holds the close button's id when
        // control falls to the throw. A found view of another type makes the as cast throw
        // ClassCastException.
        if (ViewBindings.findChildViewById<View>(view, 2131361996) as LottieAnimationView? != null) {
            id = 2131362145
            val image = ViewBindings.findChildViewById<View>(view, 2131362145) as AppCompatImageView?
            if (image != null) {
                id = 2131362351
                val closeButton = ViewBindings.findChildViewById<View>(view, 2131362351) as AppCompatImageButton?
                if (closeButton != null) {
                    id = com.ironsource.sdk.mediation.R.id.description
                    if (ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.description) as AppCompatTextView? != null) {
                        id = 2131362510
                        val emailInput = ViewBindings.findChildViewById<View>(view, 2131362510) as FullCoverEditView?
                        if (emailInput != null) {
                            id = com.appsflyer.R.id.image
                            if (ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.image) as AppCompatImageView? != null) {
                                id = 2131362840
                                val kbAdaptiveContainer = ViewBindings.findChildViewById<View>(view, 2131362840) as LinearLayoutCompat?
                                if (kbAdaptiveContainer != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type throws ClassCastException here.
                                    val root = view as ConstraintLayout
                                    id = 2131363792
                                    val submitButton = ViewBindings.findChildViewById<View>(view, 2131363792) as AppCompatButton?
                                    if (submitButton != null) {
                                        id = 2131363863
                                        if (ViewBindings.findChildViewById<View>(view, 2131363863) as AppCompatTextView? != null) {
                                            id = 2131363864
                                            val checkBox = ViewBindings.findChildViewById<View>(view, 2131363864) as AppCompatCheckBox?
                                            if (checkBox != null) {
                                                id = com.appsflyer.R.id.title
                                                if (ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView? != null) {
                                                    // Reached only when all eleven lookups found their
                                                    // view; the presence-only children are left out of
                                                    // the binding.
                                                    return FragmentCollectEmailExtendedBinding(root, image, closeButton, emailInput, kbAdaptiveContainer, submitButton, checkBox)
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
        // id always holds one of the ids looked up above, so the name lookup gives the missing
        // view's resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
