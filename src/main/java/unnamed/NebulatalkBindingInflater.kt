/*
 * Inflates a layout and binds its seven required child views into a
 * FragmentNebulatalkNavigationBinding. The inflated root is added to the parent only when the
 * attach flag is set, and it must be a CoordinatorLayout. Lookups run in a fixed order, and each
 * success moves the reported id on to the next view, so a failure names exactly the view that was
 * missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.viewbinding.ViewBindings

object NebulatalkBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNebulatalkNavigationBinding> {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): FragmentNebulatalkNavigationBinding {
        // With attachToRoot false, inflate returns the inflated view itself rather than the
        // parent; p1 may be null here.
        val view = p0.inflate(2131558600, p1, false)
        if (p2) {
            // Attaching is done by hand, so p1 must be non-null whenever p2 is true, or !! throws.
            p1!!.addView(view)
        }
        // Every child view is required; the id of the first missing one is reported.
        var id = 2131362145
        // Each lookup searches the inflated view's children and casts the result to the expected
        // widget type. A view of another type throws ClassCastException instead of counting as
        // missing.
        val nebulatalkBackground = ViewBindings.findChildViewById<View>(view, 2131362145) as AppCompatImageView?
        if (nebulatalkBackground != null) {
            id = 2131362351
            val backButtonNebulatalk = ViewBindings.findChildViewById<View>(view, 2131362351) as AppCompatImageButton?
            if (backButtonNebulatalk != null) {
                id = 2131362368
                val nebulatalkTitle = ViewBindings.findChildViewById<View>(view, 2131362368) as FrameLayout?
                if (nebulatalkTitle != null) {
                    id = 2131362369
                    val searchInput = ViewBindings.findChildViewById<View>(view, 2131362369) as TextView?
                    if (searchInput != null) {
                        id = 2131362415
                        val bottomSheetBackgroundView =
                            ViewBindings.findChildViewById<View>(view, 2131362415) as AppCompatTextView?
                        if (bottomSheetBackgroundView != null) {
                            id = 2131363158
                            val contentContainer = ViewBindings.findChildViewById<View>(view, 2131363158) as FrameLayout?
                            if (contentContainer != null) {
                                id = 2131363723
                                val bottomSheet = ViewBindings.findChildViewById<View>(view, 2131363723) as SlidingPaneLayout?
                                if (bottomSheet != null) {
                                    // The root cast assumes the layout's top-level view is a
                                    // CoordinatorLayout.
                                    return FragmentNebulatalkNavigationBinding(
                                        view as CoordinatorLayout,
                                        nebulatalkBackground,
                                        backButtonNebulatalk,
                                        nebulatalkTitle,
                                        searchInput,
                                        bottomSheetBackgroundView,
                                        contentContainer,
                                        bottomSheet,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returned null. If the first two views are found but
        // the third is not, id was last set just before the third lookup, so it names that view.
        // getResourceName turns the id into a package:type/entry name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
