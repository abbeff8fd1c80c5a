/*
 * Inflates the promo-code popup layout and builds a PopupPromoCodeBinding from its children,
 * failing fast if an expected child is absent. The layout is inflated detached and attached to
 * root only for a child binding. The nested null checks look up each child in a fixed order and
 * stop at the first one that is absent. Only when every lookup succeeds is a binding returned.
 * Otherwise control falls through to the throw, which names the child that was not found.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.input.LabeledEditView

object PromoCodeBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> PopupPromoCodeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        isChild: Boolean,
    ): PopupPromoCodeBinding {
        // Passing attachToRoot false lets root supply layout params without attaching. Attaching
        // is then decided by isChild alone.
        val view = inflater.inflate(R.layout.popup_promo_code, root, false)
        if (isChild) {
            // Throws a NullPointerException if isChild is true and root is null.
            root!!.addView(view)
        }
        // Throws a ClassCastException if the layout root is not a ConstraintLayout. This one
        // object is later passed as both rootView and container.
        val layout = view as ConstraintLayout

        // Id of the child currently looked up; reported if that child is missing.
        var missingId = 2131363327
        val backgroundImage = ViewBindings.findChildViewById<View>(view, 2131363327) as AppCompatImageView?
        if (backgroundImage != null) {
            missingId = 2131363329
            val dimView = ViewBindings.findChildViewById<View>(view, 2131363329) as View?
            if (dimView != null) {
                missingId = 2131363330
                val closeButton = ViewBindings.findChildViewById<View>(view, 2131363330) as AppCompatImageView?
                if (closeButton != null) {
                    missingId = 2131363331
                    val codeInput = ViewBindings.findChildViewById<View>(view, 2131363331) as LabeledEditView?
                    if (codeInput != null) {
                        missingId = 2131363332
                        val applyButton = ViewBindings.findChildViewById<View>(view, 2131363332) as AppCompatTextView?
                        if (applyButton != null) {
                            missingId = 2131363333
                            if ((ViewBindings.findChildViewById<View>(view, 2131363333) as AppCompatTextView?) != null) {
                                return PopupPromoCodeBinding(
                                    layout,
                                    layout,
                                    backgroundImage,
                                    dimView,
                                    closeButton,
                                    codeInput,
                                    applyButton,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id into its full resource name for a readable message. This throws
        // Resources.NotFoundException if the id is unknown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

/** Layout popup_promo_code: the promo-code dialog (its root is also the container it animates in). */
class PopupPromoCodeBinding(
    private val rootView: ConstraintLayout,
    val container: ConstraintLayout,
    val backgroundImage: AppCompatImageView,
    val dimView: View,
    val closeButton: AppCompatImageView,
    val promoCodeInput: LabeledEditView,
    val applyButton: AppCompatTextView,
) : androidx.viewbinding.ViewBinding {
    /**
     * Returns the root passed in; when built by the factory, this is the same object as container.
     */
    override fun getRoot(): View = rootView
}
