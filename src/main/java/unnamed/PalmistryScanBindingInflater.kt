/*
 * Builds the scan screen's binding from one inflated layout. It looks up the back text, camera
 * preview, scan animation and skip text views in that order. It throws a NullPointerException
 * naming the first child it cannot find, so the layout must contain every one of them.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.module.onboarding.common.view.palmistry.view.ScanAnimationView

// Inflates the palmistry scan layout and binds its required child views
internal object PalmistryScanBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentPalmistryScanBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPalmistryScanBinding {
        // The layout is inflated detached and then added by hand, so attachToRoot set to true
        // needs a non-null parent or the !! throws.
        val view = inflater.inflate(2131558622, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        // Holds the ID of the lookup in progress. Each view that is found advances it, so after a
        // miss it names the absent child.
        var missingId = 2131363273
        val backView = ViewBindings.findChildViewById<View>(view, 2131363273) as AppCompatTextView?
        if (backView != null) {
            missingId = 2131363274
            val previewView = ViewBindings.findChildViewById<View>(view, 2131363274) as PreviewView?
            if (previewView != null) {
                missingId = 2131363281
                val scanView = ViewBindings.findChildViewById<View>(view, 2131363281) as ScanAnimationView?
                if (scanView != null) {
                    missingId = 2131363283
                    val skipView = ViewBindings.findChildViewById<View>(view, 2131363283) as AppCompatTextView?
                    if (skipView != null) {
                        // The root is cast to ConstraintLayout, so any other root type throws
                        // ClassCastException.
                        return FragmentPalmistryScanBinding(
                            view as ConstraintLayout,
                            backView,
                            previewView,
                            scanView,
                            skipView
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
