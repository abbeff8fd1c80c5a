package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_compatibility_traits, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class CompatibilityTraitsBinding(
    private val rootView: ConstraintLayout,
    val group: Group,
    val overlay: View,
    val traitsBinding: TraitsContentBinding,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
