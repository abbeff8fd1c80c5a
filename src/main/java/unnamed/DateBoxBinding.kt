package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_date_box, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class DateBoxBinding(
    private val rootView: ConstraintLayout,
    val dateText: AppCompatTextView,
    val text: AppCompatTextView,
    val divider: View,
    val subtitle: AppCompatTextView,
    val date: AppCompatTextView,
    val extraText: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
