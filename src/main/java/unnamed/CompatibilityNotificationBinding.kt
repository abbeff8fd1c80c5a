package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_compatibility_notification, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class CompatibilityNotificationBinding(
    val firstButton: AppCompatButton,
    val secondButton: AppCompatButton,
    val subtitle: AppCompatTextView,
    val title: AppCompatTextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
