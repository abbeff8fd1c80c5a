package unnamed

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.PulsarButton

/**
 * The view binding of layout fragment_upsale_reports, in the form the view-binding generator writes;
 * ReportsFragmentInflater builds it. child is the frame that the reports' router puts its screens in.
 */
class FragmentUpsaleReportsBinding(
    private val rootView: ConstraintLayout,
    val backButton: AppCompatImageButton,
    val child: FrameLayout,
    val description: AppCompatTextView,
    val header: AppCompatImageView,
    val icon: AppCompatImageView,
    val highlight: AppCompatTextView,
    val policy: AppCompatTextView,
    val price: AppCompatTextView,
    val subtitle: AppCompatTextView,
    val title: AppCompatTextView,
    val actionButton: PulsarButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
