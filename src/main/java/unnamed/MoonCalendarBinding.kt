package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_moon_calendar, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class MoonCalendarBinding(
    private val rootView: ConstraintLayout,
    val divider: View,
    val footerTitle: TextView,
    val headerTitle: TextView,
    val moonImage: AppCompatImageView,
    val moonPhasesRecycler: RecyclerView,
    val moonSubtitle: TextView,
    val moonTitle: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
