package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.adapter.holder.feed.compatibility.view.SpacedParagraphsView

/**
 * The view binding of layout item_feed_compatibility_daily_love_horoscope, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class CompatibilityLoveHoroscopeBinding(
    private val rootView: ConstraintLayout,
    val content: SpacedParagraphsView,
    val image: AppCompatImageView,
    val button: AppCompatButton,
    val overlay: View,
    val lockedGroup: Group,
    val subtitle: AppCompatTextView,
    val title: AppCompatTextView,
    val unlockedGroup: Group,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
