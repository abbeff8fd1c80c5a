package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_relink_smule, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class RelinkSmuleBinding(
    private val rootView: ConstraintLayout,
    val button: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
