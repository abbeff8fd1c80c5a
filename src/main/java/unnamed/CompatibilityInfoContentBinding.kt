package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.adapter.holder.feed.compatibility.view.SpacedParagraphsView

/**
 * The view binding of layout item_feed_compatibility_info_content, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class CompatibilityInfoContentBinding(
    private val rootView: ConstraintLayout,
    val group: Group,
    val content: SpacedParagraphsView,
    val image: AppCompatImageView,
    val icon: AppCompatImageView,
    val overlay: View,
    val subtitle: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
