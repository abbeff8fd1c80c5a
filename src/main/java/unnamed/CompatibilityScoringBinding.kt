package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.adapter.holder.feed.compatibility.view.SpacedParagraphsView
import genesis.nebula.module.common.view.HorizontalProgress

/**
 * The view binding of layout item_feed_compatibility_scoring, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class CompatibilityScoringBinding(
    private val rootView: ConstraintLayout,
    val recycler: RecyclerView,
    val firstLabel: AppCompatTextView,
    val secondLabel: AppCompatTextView,
    val image: AppCompatImageView,
    val topDivider: View,
    val content: SpacedParagraphsView,
    val group: Group,
    val progress: HorizontalProgress,
    val firstScore: AppCompatTextView,
    val secondScore: AppCompatTextView,
    val title: AppCompatTextView,
    val bottomDivider: View,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
