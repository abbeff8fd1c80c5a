/*
 * Inflates the autorefill settings layout and resolves its required child views into an
 * AutorefillSettingsBinding, or fails with an exception. The lookups run in a fixed order, each
 * nested inside the success of the one before. missingId is updated just before each lookup, so on
 * any failure it holds the id of the first view that was not found. Two children are wrapped in
 * their own sub-bindings before being passed on: one through ToolbarLayout.bind and the toolbar
 * through ToolbarBinding.bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView
import genesis.nebula.module.settings.autorefill.view.AutorefillSettingsHeaderView
import genesis.nebula.module.settings.autorefill.view.AutorefillSettingsPaymentView

/**
 * Stateless singleton that fits wherever a (LayoutInflater, ViewGroup?, Boolean) -> binding
 * function is expected, such as the BindingFragment constructor.
 */
object AutorefillSettingsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> AutorefillSettingsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AutorefillSettingsBinding {
        // The view is inflated with attachToParent false, so the call returns the new root rather
        // than the parent, and parent only supplies layout params; attaching is done by hand
        // below.
        val view = inflater.inflate(2131558642, parent, false)
        if (attachToParent) {
            // Passing true with a null parent throws here.
            parent!!.addView(view)
        }
        // Id of the last looked-up view, reported when that view is missing
        var missingId = R.id.btContinue
        // This view is kept as a plain View with no cast, so any view type is accepted under this
        // id.
        val id = ViewBindings.findChildViewById<View>(view, R.id.btContinue)
        if (id != null) {
            missingId = 2131362256
            val id2 = ViewBindings.findChildViewById<View>(view, 2131362256) as Group?
            if (id2 != null) {
                missingId = R.id.headerView
                val id3 = ViewBindings.findChildViewById<View>(view, R.id.headerView) as AutorefillSettingsHeaderView?
                if (id3 != null) {
                    missingId = R.id.loadingView
                    val id4 = ViewBindings.findChildViewById<View>(view, R.id.loadingView) as LoadingView?
                    if (id4 != null) {
                        missingId = 2131363263
                        val id5 = ViewBindings.findChildViewById<View>(view, 2131363263)
                        if (id5 != null) {
                            // This child is wrapped at once, before the next lookup, while the
                            // toolbar child is only wrapped inside the return expression.
                            val bind = ToolbarLayout.bind(id5)
                            missingId = 2131363301
                            val id6 = ViewBindings.findChildViewById<View>(view, 2131363301) as AutorefillSettingsPaymentView?
                            if (id6 != null) {
                                missingId = R.id.scrollView
                                val id7 = ViewBindings.findChildViewById<View>(view, R.id.scrollView) as NestedScrollView?
                                if (id7 != null) {
                                    missingId = R.id.saveButton
                                    val id8 = ViewBindings.findChildViewById<View>(view, R.id.saveButton) as AppCompatButton?
                                    if (id8 != null) {
                                        missingId = R.id.toolbar
                                        val id9: View? = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                                        if (id9 != null) {
                                            // Reached only when all nine lookups succeed; the root
                                            // is cast to ConstraintLayout, so a layout whose root
                                            // is another type throws ClassCastException.
                                            return AutorefillSettingsBinding(
                                                view as ConstraintLayout,
                                                id,
                                                id2,
                                                id3,
                                                id4,
                                                bind,
                                                id6,
                                                id7,
                                                id8,
                                                ToolbarBinding.bind(id9)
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
        // For example, if headerView is absent, missingId was set to R.id.headerView at the third
        // step. getResourceName turns that int into its package:type/entry name for the message.
        val value = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + value)
    }
}
