/*
 * Holds the astrologers list screen's views: the list, a swipe-to-refresh layout, a loader, a
 * title with an icon and an action button, the keen offer view, and an empty state bound as its
 * own EmptyStateBinding. It looks nothing up; getRoot returns the ConstraintLayout its builder
 * passed in.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.astrologer.feed.view.KeenOfferView
import genesis.nebula.module.common.view.LoadingView

/** The view binding of layout fragment_astrologers (AstrologersFragment.BindingInflater builds it). */
class FragmentAstrologersBinding(
    private val rootView: ConstraintLayout,
    val astrologers: RecyclerView,
    val icon: AppCompatImageView,
    val actionButton: AppCompatImageButton,
    val emptyStateView: EmptyStateBinding,
    val keenOffer: KeenOfferView,
    val loader: LoadingView,
    val swipeToRefresh: SwipeRefreshLayout,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
