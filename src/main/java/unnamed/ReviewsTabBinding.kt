package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The view binding of layout item_astrologer_tab_reviews: the reviews and their filter tags. */
class ReviewsTabBinding(
    private val rootView: ConstraintLayout,
    val reviewList: RecyclerView,
    val tagsDivider: View,
    val tagsList: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
