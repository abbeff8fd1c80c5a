/*
 * Recycler adapter that shows chat reviews, followed by an optional pagination footer. setItems
 * diffs the old list against the new one, swaps the stored list and dispatches the resulting
 * updates. getItemViewType maps each item's class to a ViewType ordinal, and onCreateViewHolder
 * maps that ordinal back to build either a review holder from a checked layout or a footer holder.
 * Binding loads each astrologer avatar through Glide and fills the review's text fields.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R

class ReviewsAdapter : RecyclerAdapter<Identifiable>() {

    /**
     * Replaced only by setItems, after the diff has been computed against the previous value.
     */
    var items: List<Identifiable> = ArrayList()

    override fun setItems(items: List<Identifiable>) {
        // The diff must be computed while items still holds the old list; the list is assigned
        // before dispatching, so getItemCount and binding see the new list when the updates
        // arrive.
        DiffUtil
            .calculateDiff(ReviewDiffCallback(this.items, items))
            .also {
                this.items = items
            }
            .dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither a ChatReview nor a ReviewItemFooter throws, so callers may
        // supply only these two types.
        return when (val component: Identifiable = items[position]) {
            is ChatReview -> ViewType.ITEM
            is ReviewItemFooter -> ViewType.FOOTER
            else -> throw IllegalStateException("Unexpected component type")
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatReviewViewHolder -> {
                val review = items[position] as ChatReview
                Glide.with(holder.itemView)
                    .load(review.astrologer.imageMini)
                    .placeholder(holder.imageTarget)
                    .circleCrop()
                    .into(holder.binding.avatar.image)
                val date = review.formatCreatedAt(holder.itemView.context)
                holder.binding.date.text = date
                holder.binding.name.text = review.astrologer.name
                holder.binding.text.text = review.text
                // The rating is shown as a float string; e.g. a rating of 4 is displayed as 4.0.
                holder.binding.rating.text = review.rating.toFloat().toString()
                holder.itemView.setOnClickListener(ActionClickListener(review, 22))
            }

            is ItemViewHolder -> {
                val component = items[position] as ReviewItemFooter
                ItemViewHolder.invokeClick(component.content)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is an ordinal produced by getItemViewType, so it indexes a valid ViewType
        // entry.
        return when (ViewType.values()[viewType]) {
            ViewType.ITEM -> {
                // missingId advances before each lookup, so the exception names the first absent
                // child; e.g. if name exists but avatar does not, the message names the avatar's
                // ID.
                val view = LayoutUtils.inflate(parent, 2131558703, parent, false)
                // id of the first required child that could not be found
                var missingId = 2131362079
                val name = ViewBindings.findChildViewById<View>(view, 2131362079) as AppCompatTextView?
                if (name != null) {
                    missingId = 2131362134
                    val avatar: View? = ViewBindings.findChildViewById<View>(view, 2131362134)
                    if (avatar != null) {
                        // The avatar child is bound as its own nested binding before the remaining
                        // lookups.
                        val avatarBinding = AvatarBinding.bind(avatar)
                        missingId = 2131362370
                        val text = ViewBindings.findChildViewById<View>(view, 2131362370) as AppCompatTextView?
                        if (text != null) {
                            missingId = R.id.date
                            val date = ViewBindings.findChildViewById<View>(view, R.id.date) as AppCompatTextView?
                            if (date != null) {
                                missingId = 2131363422
                                val rating = ViewBindings.findChildViewById<View>(view, 2131363422) as AppCompatTextView?
                                if (rating != null) {
                                    return ChatReviewViewHolder(
                                        ReviewBinding(view as ConstraintLayout, name, avatarBinding, text, date, rating)
                                    )
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            ViewType.FOOTER -> {
                val binding = PaginationLoaderBinding.inflate(LayoutInflater.from(parent.context), parent)
                ItemViewHolder(binding)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only BaseViewHolder instances are cleared; other holders are recycled as they are.
        if (holder is BaseViewHolder) {
            holder.clear()
        }
    }

    /**
     * Diff rules for setItems: reviews match by id, footers never match each other, and contents
     * are compared with equals.
     */
    class ReviewDiffCallback(
        val oldData: List<Identifiable>,
        val newData: List<Identifiable>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldData.size
        override fun getNewListSize(): Int = newData.size
        /**
         * A footer is never treated as the same item, so each update removes and reinserts it; a
         * ChatReview matches only an old ChatReview with an equal id.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            when (val newComponent: Identifiable = newData[newItemPosition]) {
                // check equality by items' ids
                is ChatReview -> {
                    val oldComponent = oldData[oldItemPosition] as? ChatReview
                    return oldComponent?.id == newComponent.id
                }

                else -> {
                    return false
                }
            }
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // DiffUtil reaches this only for pairs that areItemsTheSame accepted, so in practice
            // it compares two ChatReview values.
            return oldData[oldItemPosition] == newData[newItemPosition]
        }
    }

    /**
     * The ordinals double as the RecyclerView view type ints, so reordering entries changes those
     * values on both sides consistently.
     */
    enum class ViewType {
        ITEM,
        FOOTER,
    }
}
