package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.horoscope.view.calendars.CalendarsCollectionView

/**
 * The view binding of layout item_feed_calendars_collection, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class CalendarsCollectionBinding(
    private val rootView: ConstraintLayout,
    val title: AppCompatTextView,
    val calendars: CalendarsCollectionView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
