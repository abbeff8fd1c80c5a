/*
 * Holds the palm scan screen's views: back and skip labels, a camera preview and the scan
 * animation, with getRoot returning the ConstraintLayout root.
 */
package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.onboarding.common.view.palmistry.view.ScanAnimationView

/** The palm scan screen's views (fragment_palmistry_scan), as PalmistryScanBindingInflater finds them. */
class FragmentPalmistryScanBinding(
    private val rootView: ConstraintLayout,
    val palmistryBackTv: AppCompatTextView,
    val previewView: PreviewView,
    val scanAnimationView: ScanAnimationView,
    val palmistrySkipTv: AppCompatTextView,
) : ViewBinding {
    /**
     * The return type is inferred as ConstraintLayout from rootView.
     */
    override fun getRoot() = rootView
}
