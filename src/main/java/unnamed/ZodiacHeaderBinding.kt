package unnamed

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_zodiac_header, in the form the view-binding generator
 * writes; ContentFeedAdapter looks its views up when it creates the row.
 */
class ZodiacHeaderBinding(
    private val rootView: ConstraintLayout,
    val subtitle: TextView,
    val title: TextView,
    val element: TextView,
    val icon: AppCompatImageView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
