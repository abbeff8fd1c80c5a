/*
 * Shows a RecyclerView list that mixes header rows and review cards. setItems replaces the whole
 * list and triggers a full rebind. getItemViewType maps each item's runtime class to a ReviewType
 * ordinal, and onCreateViewHolder turns that ordinal back into the enum to inflate and check the
 * matching layout. onBindViewHolder then casts the item at the same position to fill the holder's
 * text views. Item classes, view types and holder classes stay paired: a TextValue goes to a
 * HeaderViewHolder, and a TimelineEntry goes to a ReviewViewHolder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class OnboardingReviewAdapter :
    RecyclerAdapter<ReviewListItem>() {

    /**
     * Each constant's ordinal is used as the view-type int, so HEADER is 0 and REVIEW is 1.
     * onCreateViewHolder indexes values() with that int to recover the constant, so reordering
     * these entries changes the ints without breaking the mapping.
     */
    enum class ReviewType {
        HEADER,
        REVIEW
    }

    class HeaderViewHolder(
        val binding: DialogBinding
    ) : BaseViewHolder(binding.rootLayout)

    class ReviewViewHolder(
        val binding: ReviewViewBinding
    ) : BaseViewHolder(binding.root) {
        /**
         * doOnLayout defers the background call until the item view has been laid out, or runs it
         * at once if it already is. The radius and the color string are passed to ViewUtils2 as
         * given.
         */
        init {
            itemView.doOnLayout {
                ViewUtils2.applyRoundedBackground(binding.root, 16, "#232E56")
            }
        }
    }

    /**
     * Starts empty so getItemCount returns 0 before setItems is called. The list passed to
     * setItems is stored by reference, not copied.
     */
    private var items: List<ReviewListItem> = ArrayList()

    override fun setItems(items: List<ReviewListItem>) {
        this.items = items
        // No diff between the old and new lists is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an out-of-range position into null. Null, like an item of any other
        // class, falls to the else branch and throws IllegalStateException.
        val item = items.getOrNull(position)
        return when (item) {
            is TitledTimeline.TimelineEntry -> ReviewType.REVIEW.ordinal
            is TextValue -> ReviewType.HEADER.ordinal
            else -> error("Unexpected item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class was chosen in onCreateViewHolder from this position's view type, and
        // it decides which cast runs. A holder of any other class is left unbound.
        when (holder) {
            is HeaderViewHolder -> {
                val item = items[position] as TextValue
                with(holder.binding) {
                    titleText.text = item.value
                }
            }
            is ReviewViewHolder -> {
                val item = items[position] as TitledTimeline.TimelineEntry
                with(holder.binding) {
                    title.text = item.title
                    description.text = item.description
                    date.text = item.date
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Example: a TextValue item yields view type 0, so values()[0] is HEADER. A view type
        // outside 0..1 throws ArrayIndexOutOfBoundsException.
        return when (ReviewType.values()[viewType]) {
            ReviewType.HEADER -> {
                // Each required child of the header layout is looked up in turn. The first missing
                // one throws NullPointerException with its resource name in the message.
                val view = ViewInflater.inflate(parent, 2131558852, parent, false)
                val descriptionView = ViewBindings.findChildViewById<View>(view, R.id.description) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.description)))
                // The nested card is fetched as a plain View, so its children can be checked
                // before it is cast.
                val reviewView = ViewBindings.findChildViewById<View>(view, 2131363422)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363422)))
                // The embedded review card must contain all of its views
                if (ViewBindings.findChildViewById<View>(reviewView, 2131363766) as AppCompatTextView? == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(2131363766)))
                }
                if (ViewBindings.findChildViewById<View>(reviewView, 2131363767) as AppCompatRatingBar? == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(2131363767)))
                }
                if (ViewBindings.findChildViewById<View>(reviewView, R.id.title) as AppCompatTextView? == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(R.id.title)))
                }
                if (ViewBindings.findChildViewById<View>(reviewView, 2131364065) as AppCompatImageView? == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(2131364065)))
                }
                if (ViewBindings.findChildViewById<View>(reviewView, 2131364066) as AppCompatImageView? == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(reviewView.resources.getResourceName(2131364066)))
                }
                // Throws ClassCastException if the nested card's root is not a ConstraintLayout.
                reviewView as ConstraintLayout
                // The header binding holds only the root layout and the description text view.
                HeaderViewHolder(DialogBinding(view as ConstraintLayout, descriptionView))
            }
            ReviewType.REVIEW -> {
                // The review layout is checked the same way. The rating bar must exist but is not
                // passed to the binding, which holds the root, date, description and title.
                val view = ViewInflater.inflate(parent, 2131558851, parent, false)
                val dateView = ViewBindings.findChildViewById<View>(view, genesis.nebula.R.id.date) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(genesis.nebula.R.id.date)))
                if (ViewBindings.findChildViewById<View>(view, 2131363423) as AppCompatRatingBar? == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363423)))
                }
                val descriptionView = ViewBindings.findChildViewById<View>(view, 2131363789) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363789)))
                val titleView = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title)))
                ReviewViewHolder(ReviewViewBinding(view as ConstraintLayout, dateView, descriptionView, titleView))
            }
        }
    }
}
