package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_compatibility_report_expanded, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class CompatibilityReportExpandedBinding(
    private val rootView: ConstraintLayout,
    val content: AppCompatTextView,
    val icon: AppCompatImageView,
    val subtitle: AppCompatTextView,
    val title: AppCompatTextView,
    val traitsBinding: TraitsContentBinding,
    val traitsGroup: Group,
    val traitsDivider: View,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
