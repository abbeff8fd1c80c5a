package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.HorizontalProgress

/**
 * The view binding of layout item_feed_progress, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class ProgressBinding(
    private val rootView: ConstraintLayout,
    val progress: HorizontalProgress,
    val progressText: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
