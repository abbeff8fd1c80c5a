/*
 * RecyclerView adapter for review cards with a load-more footer. Each item's class sets its view
 * type, Item or Footer, as an ordinal that onCreateViewHolder maps back to a holder. Review
 * holders are filled from the card's text, rating, date and author, and footer holders get their
 * LoadMoreItem through invokeClick. setItems diffs the old contents against the new list and then
 * refills the same ArrayList in place, and recycled holders of type BaseViewHolder are cleared.
 */
package unnamed

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.ranges.IntRange

class ProfileReviewAdapter : RecyclerAdapter<ChatComponent>() {

    /**
     * One list instance for the adapter's life; setItems clears and refills it rather than
     * replacing it.
     */
    val items = arrayListOf<ChatComponent>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ProfileReviewCard -> ReviewViewType.Item
            is LoadMoreItem -> ReviewViewType.Footer
            else -> throw IllegalStateException("Unexpected component type")
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileReviewHolder -> {
                val item = items[position] as ProfileReviewCard
                val binding = holder.binding
                val text = item.text
                // A null text is passed through as null instead of being wrapped.
                binding.reviewText.setExpandedText(if (text != null) SpannableString(text) else null)
                val reviewText = binding.reviewText
                // Review text is always shown in full and cannot be collapsed.
                reviewText.maxLines = Int.MAX_VALUE
                reviewText.setExpandable(false)
                val rating = binding.rating
                rating.text = item.rating.toString()
                val root = binding.root
                binding.date.text = item.formattedDate(root.context)
                val author = item.author
                val avatarCard = binding.avatarCard
                avatarCard.setCardBackgroundColor(author.color)
                // Converts 18dp to pixels for the avatar card corner radius.
                avatarCard.radius = UiUtils.dpToPx(root.context, 18)
                val name = author.name
                if (name != null && name.length > 1) {
                    // The inclusive range 0..1 takes the first two characters, so a name "anna"
                    // shows "AN"; a null or one-character name shows no initials.
                    binding.initials.text = name.substring(IntRange(0, 1)).uppercase()
                } else {
                    binding.initials.text = ""
                }
                binding.name.text = name
                rating.background = UiUtils.roundedBackground(24, "#222946")
                holder.itemView.background = UiUtils.roundedBackground(16, "#111836")
            }
            is PaginationLoaderViewHolder -> holder.invokeClick(items[position] as LoadMoreItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps the ordinal from getItemViewType back to ReviewViewType to pick the holder.
        return when (ReviewViewType.values()[viewType]) {
            ReviewViewType.Item -> ProfileReviewHolder(
                ReviewCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            ReviewViewType.Footer -> PaginationLoaderViewHolder(
                PaginationLoaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    override fun setItems(items: List<ChatComponent>) {
        val differenceCallback = ReviewDiffCallback(this.items, items)
        val diff = DiffUtil.calculateDiff(differenceCallback)
        diff.dispatchUpdatesTo(this)
        // calculateDiff ran before this clear, so the callback, which holds this same list, saw
        // the old contents.
        this.items.clear()
        this.items.addAll(items)
    }

    enum class ReviewViewType {
        Item,
        Footer
    }

    class ReviewDiffCallback(
        val oldData: List<ChatComponent>,
        val newData: List<ChatComponent>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldData.size

        override fun getNewListSize() = newData.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only review cards can match by id, so a footer never matches and DiffUtil treats it
            // as removed and inserted on each update.
            if (newData[newItemPosition] is ProfileReviewCard) {
                // A non-card old entry casts to null, so its id side of the comparison is null.
                val oldItem = oldData[oldItemPosition] as? ProfileReviewCard
                val newItem = newData[newItemPosition] as? ProfileReviewCard
                return oldItem?.reviewId == newItem?.reviewId
            }
            return false
        }

        /**
         * Compared with equals, so any difference equals detects rebinds that row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldData[oldItemPosition] == newData[newItemPosition]
    }

    class ProfileReviewHolder(
        val binding: ReviewCardBinding
    ) : BaseViewHolder(binding.root) {

        override fun clear() {
            itemView.setOnClickListener(null)
        }
    }
}
