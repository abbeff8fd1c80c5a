package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_focus_box, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class FocusBoxBinding(
    private val rootView: ConstraintLayout,
    val description: TextView,
    val title: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
