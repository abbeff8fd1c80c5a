/*
 * Holder for a nested RecyclerView whose adapter renders a mixed list of review items: a rating
 * header, review cards and a view-all entry. The adapter maps each item's class to an ItemType
 * ordinal in getItemViewType, turns that ordinal back into an ItemType in onCreateViewHolder, then
 * binds by holder class in onBindViewHolder. The item class, the view type and the holder class
 * must therefore stay in step. Header and card sizes are taken as fractions of the screen when the
 * parent context is a MainActivity.
 */
package unnamed

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.module.activity.MainActivity
import kotlin.math.roundToInt

class ReviewCarouselViewHolder(
    val binding: RecyclerBinding
) : BaseViewHolder(binding.root) {
    init {
        // A gap of 16 dp, converted to pixels for the current display, is the first decoration
        // argument and 0 the second.
        val spacing = SpacingDecoration(dpToPx(itemView.context, 16), 0)
        binding.recyclerView.addItemDecoration(spacing)
    }

    class ReviewCarouselAdapter : RecyclerAdapter<ReviewItem>() {
        /**
         * Empty until setItems; the adapter shows nothing before then.
         */
        private var items: List<ReviewItem> = listOf()

        enum class ItemType {
            Header, Item, ViewAll
        }

        override fun setItems(items: List<ReviewItem>) {
            // The list is held by reference and every position is rebound, with no diffing.
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        /**
         * getOrNull turns an out-of-range position into the same IllegalStateException as an
         * unknown item class.
         */
        override fun getItemViewType(position: Int) = when (items.getOrNull(position)) {
            is ProfileReviewCard -> ItemType.Item.ordinal
            is ProfileReviewHeader -> ItemType.Header.ordinal
            is CarouselViewAll -> ItemType.ViewAll.ordinal
            else -> throw IllegalStateException("Unexpected item type")
        }

        /**
         * Only BaseViewHolder subclasses are cleared; for cards this drops the click listener.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? BaseViewHolder)?.clear()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // values()[viewType] inverts the ordinal from getItemViewType; a viewType not produced
            // there would be out of range.
            return when (ItemType.values()[viewType]) {
                ItemType.Header -> {
                    val view = LayoutInflater.from(parent.context).inflate(2131558732, parent, false)
                    // Each required child is looked up in turn; the id of the first missing one is reported
                    var missingId = 2131363423
                    val ratingBar = ViewBindings.findChildViewById<View>(view, 2131363423) as RatingBar?
                    if (ratingBar != null) {
                        missingId = 2131363425
                        val ratingText = ViewBindings.findChildViewById<View>(view, 2131363425) as AppCompatTextView?
                        if (ratingText != null) {
                            missingId = 2131363428
                            val readings = ViewBindings.findChildViewById<View>(view, 2131363428) as AppCompatTextView?
                            if (readings != null) {
                                val binding = ReviewHeaderBinding(view as ConstraintLayout, ratingBar, ratingText, readings)
                                val activity = parent.context as? MainActivity?
                                activity?.let {
                                    // Example: a 1080 by 2340 screen gives a header of 432 by 632
                                    // px (2340 × 0.27 = 631.8, rounded); outside a MainActivity
                                    // the inflated layout params stay.
                                    val w: Int = (getScreenSize(it, true).x * 0.4f).roundToInt()
                                    val h: Int = (getScreenSize(it, true).y * 0.27f).roundToInt()
                                    binding.root.layoutParams = ViewGroup.LayoutParams(
                                        w,
                                        h
                                    )
                                }
                                return ReviewHeaderViewHolder(binding)
                            }
                        }
                    }
                    // Thrown when any of the three children is absent, naming the first missing
                    // one by resource name.
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }

                ItemType.Item -> {
                    val binding = ReviewCardBinding.inflate(LayoutInflater.from(parent.context), parent)
                    val activity = parent.context as? MainActivity?
                    activity?.let {
                        // Cards take 85% of the width, 918 px on a 1080 px screen, and the same
                        // 27% height as the header.
                        val w: Int = (getScreenSize(it, true).x * 0.85f).roundToInt()
                        val h: Int = (getScreenSize(it, true).y * 0.27f).roundToInt()
                        binding.root.layoutParams = ViewGroup.LayoutParams(
                            w,
                            h
                        )
                    }
                    ReviewCardViewHolder(binding)
                }

                ItemType.ViewAll -> OfferViewHolder(
                    CarouselViewAllBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ReviewCardViewHolder -> {
                    val binding = holder.binding
                    // The cast holds because the holder type was chosen from this position's item
                    // class.
                    val item = items[position] as ProfileReviewCard
                    binding.text.setExpandedText(SpannableString(item.text))
                    binding.text.maxLines = 3
                    binding.text.isExpandable = false
                    // Expansion state is written back to the item, so it stays with the data
                    // rather than the recycled view.
                    binding.text.onExpanded = { isExpanded ->
                        item.isExpanded = isExpanded
                    }
                    binding.rating.text = item.rating.toString()
                    binding.date.text = item.formatReviewDate(binding.root.context)

                    // Customer info
                    val customer = item.customer
                    val userColor = customer.color
                    binding.card.setCardBackgroundColor(userColor)
                    binding.card.radius = dpToPx(binding.root.context, 18)
                    // The two leading characters are uppercased, so "anna" shows "AN"; a null or
                    // one-character name leaves the initials view as it was.
                    customer.name?.let { name ->
                        if (name.length > 1) {
                            val initial = name.substring(0, 2).uppercase()
                            binding.initial.text = initial
                        }
                    }
                    binding.name.text = customer.name
                    binding.rating.background = createRoundedBackground(24, "#222946")
                    // Both the card and the header get the same background, created again on every
                    // bind.
                    holder.itemView.background = createRoundedBackground(16, "#111836")
                }

                is ReviewHeaderViewHolder -> {
                    val binding = holder.binding
                    val item = items[position] as ProfileReviewHeader
                    val rating = item.rating
                    binding.ratingText.text = rating.toString()
                    binding.ratingBar.rating = rating
                    binding.readings.text = item.readings
                    holder.itemView.background = createRoundedBackground(16, "#111836")
                }

                is OfferViewHolder -> {
                    val clickListener = items[position] as CarouselViewAll
                    // The item itself is the click listener for the view-all holder.
                    holder.setClickListener(clickListener)
                }
            }
        }

        class ReviewHeaderViewHolder(val binding: ReviewHeaderBinding) : BaseViewHolder(binding.root)

        class ReviewCardViewHolder(val binding: ReviewCardBinding) : BaseViewHolder(binding.root) {
            override fun clear() {
                // Removes any click listener before the holder is reused for another card.
                itemView.setOnClickListener(null)
            }
        }
    }
}
