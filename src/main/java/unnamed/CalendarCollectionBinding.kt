package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of item_calendar_collection: the collection's picture, lock icon and title. */
class CalendarCollectionBinding(
    val calendarCollectionImage: AppCompatImageView,
    val calendarCollectionLockIcon: AppCompatImageView,
    val calendarCollectionTitle: AppCompatTextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
