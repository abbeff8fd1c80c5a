package unnamed

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_expanded_text, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class ExpandedTextBinding(
    private val rootView: ConstraintLayout,
    val button: AppCompatButton,
    val text: TextView,
    val title: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
