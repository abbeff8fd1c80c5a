/*
 * Inflates the catalog layout and gathers its views into one binding, failing at once if any
 * expected id is absent. inflate always inflates detached and adds the view to the parent itself
 * only when asked. bind looks up each child by id, and the empty state is bound through its own
 * binding from its root view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.astrologer.feed.view.KeenOfferView
import genesis.nebula.module.astrologer.view.BalanceAnimationTextView
import genesis.nebula.module.common.view.LoadingView

/** The view binding of layout fragment_astrologers_categories, the Astrologers tab's catalog. */
class AstrologersCategoriesBinding(
    private val rootView: LinearLayout,
    val backIcon: AppCompatImageView,
    val title: AppCompatTextView,
    val balance: BalanceAnimationTextView,
    val chatsButton: AppCompatImageView,
    val keenOffer: KeenOfferView,
    val swipeToRefresh: SwipeRefreshLayout,
    val feed: RecyclerView,
    val emptyStateView: EmptyStateBinding,
    val loadingView: LoadingView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AstrologersCategoriesBinding {
            val view = inflater.inflate(R.layout.fragment_astrologers_categories, parent, false)
            // When attachToParent is true the parent must be non-null, or the !! throws.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): AstrologersCategoriesBinding {
            // A missing id throws a NullPointerException naming the resource, so a layout that
            // drops a view fails here rather than on first use.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root is cast to LinearLayout, so a layout whose top view is of another type
            // throws ClassCastException here.
            return AstrologersCategoriesBinding(
                view as LinearLayout, find(R.id.backIcon), find(R.id.title), find(R.id.balance),
                find(R.id.chatsButton), find(R.id.keenOffer), find(R.id.swipeToRefresh), find(R.id.feed),
                EmptyStateBinding.bind(find(R.id.emptyStateRoot)), find(R.id.loadingView),
            )
        }
    }
}
