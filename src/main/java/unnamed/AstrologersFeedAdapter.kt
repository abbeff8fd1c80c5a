/*
 * Feeds one RecyclerView with mixed sections: promo banners, FAQ banners, category carousels, an
 * all-items carousel and a quiz banner. Rows are stored untyped in items. getItemViewType maps
 * each row's class to an ItemType ordinal, onCreateViewHolder turns that ordinal back into a
 * holder, and onBindViewHolder casts the row to the class matching the holder. updateItems diffs
 * against the current rows with FeedDiffCallback, and its payloads let the three-argument bind
 * refresh only carousel or banner lists. setItems replaces everything and rebinds every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.astrologer.feed.view.AstrologersPromoOfferBannersView

class AstrologersFeedAdapter : NotificationListAdapter() {

    /**
     * Every count, view type and bind reads this list, so it must match what the RecyclerView was
     * last notified about.
     */
    val items = ArrayList<Any>()

    override fun updateItems(items: List<CatalogItem>) {
        // calculateDiff runs synchronously, so the callback, which holds a reference to this same
        // list, reads the old rows before the clear below empties it.
        val diffResult = DiffUtil.calculateDiff(FeedDiffCallback(this.items, items))
        diffResult.dispatchUpdatesTo(this)
        this.items.clear()
        this.items.addAll(items)
    }

    /**
     * Replaces all rows without diffing, so every row is fully rebound and there are no change
     * animations.
     */
    override fun setItems(items: List<CatalogItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The ordinal is the view type int, and onCreateViewHolder reads it back with
     * values()[viewType], so a new type needs a branch in both methods.
     */
    enum class ItemType {
        BannersPromoOffers, BannersFAQ, Category, All, Quiz
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any row that is not one of the five listed classes reaches else and throws.
        return when (ListUtils.getOrNull(position, items)) {
            is PagedItems -> ItemType.BannersPromoOffers.ordinal
            is AstrologerBannersFaqList -> ItemType.BannersFAQ.ordinal
            is FeedItemGroup -> ItemType.Category.ordinal
            is ActionListItem -> ItemType.All.ordinal
            is ClickableSection -> ItemType.Quiz.ordinal
            else -> throw IllegalStateException("Unexpected item type")
        }
    }

    /**
     * The holder's class decides the cast. Each branch assumes the row at position is the class
     * that getItemViewType mapped to that holder's type, and a mismatch fails with
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewBindingHolder) {
            val data = items[position] as PagedItems
            with(holder.binding) {
                // Here page is used as a drawable resource and pageSize as a string resource.
                icon.setImageResource(data.page)
                title.text = title.context.getString(data.pageSize)
                banners.setList(data.items)
            }
        } else if (holder is ViewHolderWrapper) {
            val item = items[position] as AstrologerBannersFaqList
            (holder.itemView as AstrologerBannersView).model = item
        } else if (holder is CarouselViewHolder) {
            val item = items[position] as FeedItemGroup
            with(holder.viewBinding) {
                icon.setImageResource(item.spanSize)
                val titleText = title.context.getString(item.rowCount)
                title.text = titleText
                // badgeCount is an optional string resource, and null clears the badge text.
                badge.text = item.badgeCount?.let { badge.context.getString(it) }
                actionButton.setOnClickListener(SwitchClickListener(8, item, titleText))
                // A new inner adapter is attached on every full bind, while the payload path below
                // reuses whichever adapter is already attached.
                val adapter = holder.CarouselAdapter()
                recycler.adapter = adapter
                val list = ListUtils.mapItems(item.items, ViewAllItem(ChartTapHandler(item, titleText)))
                (recycler.adapter as CarouselViewHolder.CarouselAdapter).setItems(list)
            }
        } else if (holder is CarouselSectionHolder) {
            val item = items[position] as ActionListItem
            with(holder.binding) {
                icon.setImageResource(item.index)
                title.text = title.context.getString(item.size)
                // Unlike in the Category branch, this adapter is a nested rather than an inner
                // class, so it is built without the holder.
                val adapter = CarouselSectionHolder.CarouselAdapter()
                recycler.adapter = adapter
                val list = ListUtils.mapItems(item.items, ViewAllItem(AllAdvisorsClickHandler(item, this)))
                (recycler.adapter as CarouselSectionHolder.CarouselAdapter).setItems(list)
            }
        } else if (holder is SpecialOfferViewHolder) {
            val item = items[position] as ClickableSection
            with(holder.binding) {
                val dataSource = item.dataSource
                // The placeholder resource shows until the image at the URL has loaded.
                Glide.with(image).load(dataSource.url).placeholder(dataSource.placeholderRes).into(image)
                // The background and the outline use the same radius value, 16, so the clipped
                // outline matches the drawn shape.
                holder.itemView.background =
                    ViewUtils2.createRoundedBackground(16, "#FF141C42")
                ViewOutlineUtils.applyRoundedOutline(16, holder.itemView)
                holder.itemView.setOnClickListener(QuizBannerClickListener(item, 24))
            }
        }
    }

    /**
     * Only payloads[0] is used. Empty payloads delegate to super, which calls the two-argument
     * bind. A payload of an unknown class, or one paired with a different holder type, leaves the
     * row untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val payload = payloads[0]
            // Banner rows only swap their banner list, and the icon and title keep their bound
            // values.
            if (payload is PagedItems.Builder) {
                (holder as? ViewBindingHolder)?.let {
                    it.binding.banners.setList(payload.items)
                }
            } else if (payload is FeedItemGroup.FeedItemGroupBuilder) {
                (holder as? CarouselViewHolder)?.let {
                    // This casts the adapter that the full bind attached, so it relies on that
                    // bind having run for this holder.
                    val list = ListUtils.mapItems(payload.items, ViewAllItem(ScrollSectionAction(payload, it)))
                    (it.viewBinding.recycler.adapter as CarouselViewHolder.CarouselAdapter).setItems(list)
                }
            } else if (payload is ActionListItem.Params) {
                (holder as? CarouselSectionHolder)?.let {
                    val list = ListUtils.mapItems(payload.items, ViewAllItem(ScrollAllSectionAction(payload, it)))
                    (it.binding.recycler.adapter as CarouselSectionHolder.CarouselAdapter).setItems(list)
                }
            }
        }
    }

    /**
     * viewType is an ItemType ordinal from getItemViewType, and a value outside the enum throws
     * from the array lookup.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.values()[viewType]) {
            ItemType.All -> {
                // All and Category inflate the same layout binding but use different holder
                // classes, which sends them down different bind branches.
                val binding = ListCarouselAstrologerBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
                CarouselSectionHolder(binding)
            }
            ItemType.Category -> {
                val binding = ListCarouselAstrologerBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
                CarouselViewHolder(binding)
            }
            ItemType.BannersPromoOffers -> {
                // Binds manually: each required child is looked up in turn, and the first one that
                // is absent aborts with its resource name.
                val view = LayoutInflaterUtils.inflate(parent, 2131558697, parent, false)
                // Binds the required child views, reporting the first one missing
                var missingId = R.id.title
                val banners = ViewBindings.findChildViewById<View>(view, 2131362157) as AstrologersPromoOfferBannersView?
                if (banners != null) {
                    val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                    if (icon != null) {
                        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                        if (title != null) {
                            val binding = PromoOffersBannersBinding(view as ConstraintLayout, banners, icon, title)
                            return ViewBindingHolder(binding)
                        }
                    } else {
                        missingId = R.id.icon
                    }
                } else {
                    missingId = 2131362157
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            ItemType.Quiz -> {
                val view = LayoutInflaterUtils.inflate(parent, 2131558740, parent, false)
                // Binds the required child views, reporting the first one missing
                var missingId = R.id.title
                if ((ViewBindings.findChildViewById<View>(view, 2131362037) as AppCompatImageView?) != null) {
                    val image = ViewBindings.findChildViewById<View>(view, 2131362142) as AppCompatImageView?
                    if (image != null) {
                        if ((ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?) == null) {
                            missingId = R.id.icon
                        } else if ((ViewBindings.findChildViewById<View>(view, 2131363803) as AppCompatTextView?) != null) {
                            if ((ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?) != null) {
                                // Only image and the root reach the binding, so the other lookups
                                // only check that those views exist.
                                val binding = QuizBannerItemAstrologerBinding(image, view as ConstraintLayout)
                                return SpecialOfferViewHolder(binding)
                            }
                        } else {
                            missingId = 2131363803
                        }
                    } else {
                        missingId = 2131362142
                    }
                } else {
                    missingId = 2131362037
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            ItemType.BannersFAQ -> {
                val context = parent.context
                // Nothing is inflated here. The holder builds its own view from the context, and
                // the bind later casts itemView to AstrologerBannersView.
                ViewHolderWrapper(context)
            }
        }
    }

    /**
     * Only holders that extend BaseViewHolder get clear() when recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    inner class FeedDiffCallback(
        val oldItems: List<Any>,
        val newItems: List<Any>
    ) : DiffUtil.Callback() {

        /**
         * Identity is by pageSize for PagedItems, by id for FeedItemGroup and ActionListItem, and
         * by segmentationGroup for FAQ lists, and any two ClickableSections match. Rows of
         * different classes never match, so a class change at a position is dispatched as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return when {
                oldItem is PagedItems && newItem is PagedItems ->
                    oldItem.pageSize == newItem.pageSize
                oldItem is FeedItemGroup && newItem is FeedItemGroup ->
                    oldItem.id == newItem.id
                oldItem is ActionListItem && newItem is ActionListItem ->
                    oldItem.id == newItem.id
                oldItem is AstrologerBannersFaqList && newItem is AstrologerBannersFaqList ->
                    oldItem.segmentationGroup == newItem.segmentationGroup
                oldItem is ClickableSection && newItem is ClickableSection -> true
                else -> false
            }
        }

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Only the items lists are compared with equals. If, say, a FeedItemGroup's title resource
         * changes while its items stay equal, the row counts as unchanged and is not rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return when {
                oldItem is PagedItems && newItem is PagedItems ->
                    oldItem.items == newItem.items
                oldItem is FeedItemGroup && newItem is FeedItemGroup ->
                    oldItem.items == newItem.items
                oldItem is ActionListItem && newItem is ActionListItem ->
                    oldItem.items == newItem.items
                oldItem is AstrologerBannersFaqList && newItem is AstrologerBannersFaqList ->
                    oldItem.items == newItem.items
                // ClickableSection rows always compare equal, so updateItems never rebinds a quiz
                // row.
                oldItem is ClickableSection && newItem is ClickableSection -> true
                else -> false
            }
        }

        /**
         * DiffUtil asks for a payload only when items match but contents differ, so a
         * ClickableSection row never gets here and AstrologerBannersFaqList returns null.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // Payloads carry the new item's data; classes without a builder return null, so such
            // rows get a full bind.
            return when (val newItem = newItems[newItemPosition]) {
                is PagedItems -> PagedItems.Builder(newItem.items)
                is FeedItemGroup -> FeedItemGroup.FeedItemGroupBuilder(
                    newItem.id, newItem.rowCount, newItem.items, newItem.actionAll
                )
                is ActionListItem -> ActionListItem.Params(
                    newItem.id, newItem.items, newItem.action
                )
                else -> null
            }
        }
    }
}
