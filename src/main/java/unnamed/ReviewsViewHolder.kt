/*
 * Binds a reviews tab: a vertical list of reviews with pagination and loading rows, plus a
 * horizontal list of selectable tags. The holder's init wires both RecyclerViews with spacing and
 * adapters. ReviewsAdapter keeps its own item list, diffs each new list against the old one with
 * ReviewsDiffCallback and dispatches the changes. Each component class maps to a view type
 * ordinal. onCreateViewHolder builds the holder for that ordinal, and onBindViewHolder fills it by
 * casting the item at the same position. Recycled holders are cleared, so a loader row drops its
 * retry action.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView
import kotlin.ranges.IntRange

class ReviewsViewHolder(
    val binding: ReviewsTabBinding,
) : BaseViewHolder(binding.root) {


    /**
     * Sets up both lists once per holder; this holder never supplies their items itself.
     */
    init {
        binding.reviewList.apply {
            // Spacing between reviews comes from a dimension resource read in the list's own
            // context.
            val margin = dimensionPx(R.dimen.chatHorizontalMargin, context)
            addItemDecoration(SpacingDecoration(margin, 2))
            adapter = ReviewsAdapter()
            // Lets the list take part in nested scrolling with its scrolling parent.
            setNestedScrollingEnabled(true)
        }
        binding.tagsList.apply {

            // Tags scroll horizontally in normal, not reversed, order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val horizontalMargin = dimensionPx(R.dimen.chatOptionHorizontalMargin, context)
            addItemDecoration(
                SpacingDecoration(space = horizontalMargin, orientation = RecyclerView.HORIZONTAL)
            )
            adapter = SelectableItemAdapter()
            setNestedScrollingEnabled(true)
        }
    }

    /**
     * Row that shows an error with a retry callback; it uses the same loader view type as
     * LoaderItem.
     */
    class ErrorItem(
        val error: ErrorKind,
        val action: () -> Unit
    ) : ChatComponent

    /**
     * Row that shows or hides the loading indicator according to its flag.
     */
    class LoaderItem(val loading: Boolean) : ChatComponent

    class ReviewsAdapter : RecyclerAdapter<ChatComponent>() {

        /**
         * Ordinals act as view type ids: getItemViewType returns them, and onCreateViewHolder
         * indexes values() by them.
         */
        enum class ItemType {
            Item, Footer, Loader;

        }

        /**
         * The list currently shown; setItems replaces it, and each diff uses it as the old side.
         */
        private var items: List<ChatComponent> = ArrayList()

        override fun setItems(newItems: List<ChatComponent>) {
            val diffCallback = ReviewsDiffCallback(items, newItems)
            // The diff is computed synchronously on the calling thread, so a long list costs time
            // at this point.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            // The diff is computed before items is replaced, because the callback holds the old
            // list. The new list must be in place before dispatch, so that the bind calls
            // triggered by it read the new items.
            items = newItems
            diffResult.dispatchUpdatesTo(this)
        }

        override fun getItemCount(): Int = items.size

        /**
         * Any other component type throws here, so a list containing an unlisted component fails
         * as soon as it is laid out.
         */
        override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
            is ChatReview -> ItemType.Item.ordinal
            is LoadMoreItem -> ItemType.Footer.ordinal
            is ErrorItem, is LoaderItem -> ItemType.Loader.ordinal
            else -> throw java.lang.IllegalStateException("Unexpected component type")
        }

        /**
         * Each branch casts the item at this position to the type its holder was created for;
         * holders of any other type are left unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ReviewItemViewHolder -> {
                    val item = items[position] as ChatReview
                    with(holder.binding) {
                        // Color.parseColor throws IllegalArgumentException for a color string it
                        // cannot parse.
                        profilePhoto.setCardBackgroundColor(Color.parseColor(item.customer.color))
                        profilePhoto.radius = profilePhoto.context.dpToPx(18).toFloat()

                        // Only names of two or more characters set this text, using the first two
                        // uppercased, e.g. "abc" gives "AB". Otherwise it is left empty.
                        customerInitial.text = null
                        item.customer.name?.let {
                            if (it.length > 1) customerInitial.text = it.slice(IntRange(0, 1)).uppercase()
                        }
                        customerName.text = item.customer.name
                        ratingBar.rating = item.rating.toFloat()
                        reviewText.apply {
                            text = item.text
                            // Only a null text collapses the view; an empty string still leaves it
                            // visible.
                            isGone = item.text == null
                        }
                        createdAt.text = item.formatCreatedAt(holder.itemView.context)
                    }
                }
                is PaginationLoaderViewHolder -> {
                    val item = items[position] as LoadMoreItem
                    // A footer row is bound by passing its item to
                    // PaginationLoaderViewHolder.invokeClick instead of filling the holder's
                    // views.
                    PaginationLoaderViewHolder.invokeClick(item)
                }
                is LoaderViewHolder -> {
                    val item = items[position]
                    with(holder.binding) {
                        // An ErrorItem sets the retry action before showing the error, and a
                        // LoaderItem toggles loading; any other item leaves the view unchanged.
                        if (item is ErrorItem) {
                            loadingView.setRetryAction(item.action)
                            loadingView.showError(item.error)
                        } else if (item is LoaderItem) {
                            if (item.loading) loadingView.showLoading() else if (!item.loading) loadingView.hideLoading()
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // values()[viewType] throws for an int outside the ordinals, but RecyclerView passes
            // only types returned by getItemViewType.
            return when (ItemType.values()[viewType]) {
                ItemType.Footer -> {
                    PaginationLoaderViewHolder(
                        PaginationLoaderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent
                        )
                    )
                }
                ItemType.Item -> {
                    val view = ViewInflater.inflate(parent, 2131558737, parent, false)
                    // Tracks the id of the first child view that could not be found
                    var missingId = 2131362370
                    // The lookups are nested, so the holder is built only when all six children
                    // exist. Any null falls through to the throw below.
                    val reviewText = ViewBindings.findChildViewById<View>(view, 2131362370) as AppCompatTextView?
                    if (reviewText != null) {
                        missingId = 2131363310
                        val customerInitial = ViewBindings.findChildViewById<View>(view, 2131363310) as TextView?
                        if (customerInitial != null) {
                            missingId = 2131363390
                            val createdAt = ViewBindings.findChildViewById<View>(view, 2131363390) as AppCompatTextView?
                            if (createdAt != null) {
                                missingId = 2131363391
                                val customerName = ViewBindings.findChildViewById<View>(view, 2131363391) as AppCompatTextView?
                                if (customerName != null) {
                                    missingId = 2131363392
                                    val profilePhoto = ViewBindings.findChildViewById<View>(view, 2131363392) as CardView?
                                    if (profilePhoto != null) {
                                        missingId = 2131363393
                                        val ratingBar = ViewBindings.findChildViewById<View>(view, 2131363393) as AppCompatRatingBar?
                                        if (ratingBar != null) {
                                            return ReviewItemViewHolder(
                                                ReviewsReviewBinding(
                                                    view as ConstraintLayout,
                                                    reviewText,
                                                    customerInitial,
                                                    createdAt,
                                                    customerName,
                                                    profilePhoto,
                                                    ratingBar
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reaching here means one lookup returned null; the exception names the
                    // resource of the id recorded just before that lookup.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                ItemType.Loader -> {
                    val view = ViewInflater.inflate(parent, 2131558804, parent, false)
                    // The loader layout needs only the loading view; if it is absent, the row
                    // throws the same way the review row does.
                    val loadingView = ViewBindings.findChildViewById<View>(view, 2131362895) as LoadingView?
                    if (loadingView == null) {
                        val resourceName = view.resources.getResourceName(2131362895)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    LoaderViewHolder(
                        LoaderBinding(view as ConstraintLayout, loadingView)
                    )
                }
            }
        }

        /**
         * Clears only BaseViewHolder instances as they are recycled; for a loader row this
         * releases the last ErrorItem's callback.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? BaseViewHolder)?.clear()
        }

        class ReviewItemViewHolder(
            val binding: ReviewsReviewBinding
        ) : BaseViewHolder(binding.root)

        class LoaderViewHolder(val binding: LoaderBinding) : BaseViewHolder(binding.root) {
            /**
             * Drops the retry lambda so a recycled loader row neither keeps nor runs a stale
             * action.
             */
            override fun clear() {
                binding.loadingView.setRetryAction(null)
            }
        }

        /**
         * Tells DiffUtil how two lists differ, matching review rows by id and comparing contents
         * with equals.
         */
        class ReviewsDiffCallback(
            private val oldItems: List<ChatComponent>,
            private val newItems: List<ChatComponent>
        ) : DiffUtil.Callback() {

            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            /**
             * When the new item is not a ChatReview, the result is false, so footer, loader and
             * error rows are removed and reinserted on every update. Review rows match by id.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return if (newItems[newItemPosition] is ChatReview) {
                    (oldItems[oldItemPosition] as? ChatReview)?.id == (newItems[newItemPosition] as? ChatReview)?.id
                } else {
                    false
                }
            }

            /**
             * Relies on each component's equals, so ErrorItem and LoaderItem, which do not
             * override it, compare by identity.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition] == newItems[newItemPosition]
        }
    }

}
