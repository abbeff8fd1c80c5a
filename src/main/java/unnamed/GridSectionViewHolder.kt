/*
 * Shows a block of report banners as a two-column grid inside one row of an outer list.
 * bindContent gives the inner RecyclerView a fresh GridLayoutManager, a SectionSpanLookup and an
 * ItemAdapter holding the block's reports; clear undoes all three so the holder can be bound
 * again. The adapter picks one layout for all rows from the list size. A lone report gets the
 * detailed layout spanning both columns, and two or more reports get the short layout, one column
 * each. Each item holder loads the shared banner image into its icon once when created, then sets
 * the bound report's text, image and click listener on each bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import genesis.nebula.R

class GridSectionViewHolder(val binding: SectionBinding) : BaseViewHolder(binding.root) {

    /**
     * Every row of one adapter shares the same layout, since getItemViewType looks only at the
     * list size, never at the position.
     */
    class ItemAdapter : RecyclerAdapter<UpsaleReportBanner>() {

        enum class LayoutType { Short, Detailed }

        private var items: List<UpsaleReportBanner> = emptyList()

        /**
         * Holder for the detailed layout, whose binding adds a subtitle to what the short one has;
         * its icon is set once in init, so rebinding never reloads it.
         */
        class DetailedItemViewHolder(val binding: DetailedItemBinding) : BaseViewHolder(binding.root) {

            companion object {
                const val viewType = 0
            }

            init {
                val context = itemView.context
                // The 12 dp radius is turned into pixels for this device, then used for all four
                // corners of the center-cropped icon.
                val corner = 12.dpToPx(context)
                Glide.with(itemView)
                    .load(FreeReportBannerConfig.bannerKey)
                    .apply(ImageOptions.defaultOptions())
                    .transform(
                        CenterCrop(), GranularRoundedCorners(
                            corner,
                            corner,
                            corner,
                            corner,
                        )
                    )
                    .placeholder(roundedColorDrawable(12, "#091132"))
                    .into(binding.icon)
            }

            // Called from onViewRecycled; removes the listener set in onBindViewHolder, which sets
            // a new one whenever the holder is bound again.
            override fun clear() {
                itemView.setOnClickListener(null)
            }
        }

        /**
         * Works like the detailed holder, but its binding has no subtitle, so only title, image
         * and the shared icon are filled.
         */
        class ShortItemViewHolder(val binding: ShortItemBinding) : BaseViewHolder(binding.root) {

            companion object {
                const val viewType = 0
            }

            init {
                val context = itemView.context
                val corner = 12.dpToPx(context)
                Glide.with(itemView)
                    .load(FreeReportBannerConfig.bannerKey)
                    .apply(ImageOptions.defaultOptions())
                    .transform(
                        CenterCrop(), GranularRoundedCorners(
                            corner,
                            corner,
                            corner,
                            corner,
                        )
                    )
                    .placeholder(roundedColorDrawable(12, "#091132"))
                    .into(binding.icon)
            }

            override fun clear() {
                itemView.setOnClickListener(null)
            }
        }

        /**
         * Replaces the whole list; a full refresh is needed because a change in size can switch
         * every row between the two layouts.
         */
        override fun setItems(items: List<UpsaleReportBanner>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Example: three reports give Short (ordinal 0) for every position, while one report gives
         * Detailed (ordinal 1). onCreateViewHolder turns the number back into a LayoutType through
         * LayoutType.values().
         */
        override fun getItemViewType(position: Int): Int {
            return if (items.size > 1) LayoutType.Short.ordinal else LayoutType.Detailed.ordinal
        }

        /**
         * Only the detailed branch fills a subtitle, and the two branches build different click
         * listeners. A holder of any other type is left unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is DetailedItemViewHolder -> {
                    val item = items[position]
                    holder.binding.apply {
                        val banner = item.report
                        title.text = banner.text
                        subtitle.text = banner.premiumTitle
                        Glide.with(holder.itemView)
                            .load(banner.icon)
                            .placeholder(R.drawable.onboarding_ic_pay_placeholder)
                            .into(image)
                    }
                    holder.itemView.setOnClickListener(ClickActionListener(item, 12))
                }
                is ShortItemViewHolder -> {
                    val item = items[position]
                    holder.binding.apply {
                        val banner = item.report
                        title.text = banner.text
                        Glide.with(holder.itemView)
                            .load(banner.icon)
                            .placeholder(R.drawable.onboarding_ic_pay_placeholder)
                            .into(image)
                    }
                    holder.itemView.setOnClickListener(ItemClickListener4(item, 16))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            // Starts as the title ID because the title is the last view checked. When only the
            // title is absent, no branch sets missingId, and the error still names it.
            var missingId = R.id.title
            return when (LayoutType.values()[viewType]) {
                LayoutType.Detailed -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.onboarding_report_detailed_item, parent, false)
                    // This child is only tested for presence; the holder never keeps it. Each
                    // failed lookup records its own ID, so the exception names the first view
                    // found absent in this order.
                    if ((ViewBindings.findChildViewById<View>(view, 2131362620) as AppCompatImageView?) != null) {
                        val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                        if (icon != null) {
                            val image = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
                            if (image != null) {
                                val subtitle = ViewBindings.findChildViewById<View>(view, R.id.subtitle) as AppCompatTextView?
                                if (subtitle != null) {
                                    val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                                    if (title != null) {
                                        return DetailedItemViewHolder(
                                            binding = DetailedItemBinding(
                                                root = view as ConstraintLayout,
                                                icon = icon,
                                                image = image,
                                                subtitle = subtitle,
                                                title = title,
                                            )
                                        )
                                    }
                                } else {
                                    missingId = R.id.subtitle
                                }
                            } else {
                                missingId = R.id.image
                            }
                        } else {
                            missingId = R.id.icon
                        }
                    } else {
                        missingId = 2131362620
                    }
                    // Reached only when a lookup failed; the ID is turned into its resource name
                    // for the message.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                // Makes the same checks as the detailed branch minus the subtitle, which the short
                // layout's binding lacks.
                LayoutType.Short -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.onboarding_report_short_item, parent, false)
                    if ((ViewBindings.findChildViewById<View>(view, 2131362620) as AppCompatImageView?) != null) {
                        val icon = ViewBindings.findChildViewById<View>(view, R.id.icon) as AppCompatImageView?
                        if (icon != null) {
                            val image = ViewBindings.findChildViewById<View>(view, R.id.image) as AppCompatImageView?
                            if (image != null) {
                                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                                if (title != null) {
                                    return ShortItemViewHolder(
                                        binding = ShortItemBinding(
                                            root = view as ConstraintLayout,
                                            icon = icon,
                                            image = image,
                                            title = title,
                                        )
                                    )
                                }
                            } else {
                                missingId = R.id.image
                            }
                        } else {
                            missingId = R.id.icon
                        }
                    } else {
                        missingId = 2131362620
                    }
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
            }
        }

        /**
         * Clears any recycled BaseViewHolder, which here drops its click listener.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is BaseViewHolder) {
                holder.clear()
            }
        }
    }

    /**
     * Uses 10 dp gaps for a 2-column grid, matching the span count set in bindContent. It is kept
     * in a field so that clear removes this same instance.
     */
    val spaceDecoration = GridSpacingItemDecoration(10.dpToPx(itemView.context), 2)

    init {
        binding.recycler.isNestedScrollingEnabled = true
    }

    /**
     * Example: with one report, getSpanSize returns the manager's span count, 2, so the item fills
     * the row. With three reports, each position returns 1 and two items fit per row.
     */
    class SectionSpanLookup(
        private val block: UpsaleReportBlock,
        private val manager: GridLayoutManager
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return block.reports.takeIf { it.size == 1 }?.let {
                manager.spanCount
            } ?: 1
        }
    }

    /**
     * Builds a new manager and adapter on each call, so the holder should be cleared between
     * binds. The span lookup reads the same block that the adapter shows.
     */
    fun bindContent(block: UpsaleReportBlock) {
        with(binding.recycler) {
            val manager = GridLayoutManager(itemView.context, 2).apply {
                spanSizeLookup = GridSectionViewHolder.SectionSpanLookup(block, this)
            }
            // A single full-width item needs no gaps, so the decoration is added only for two or
            // more reports.
            if (block.reports.size > 1) {
                addItemDecoration(spaceDecoration)
            }
            layoutManager = manager
            adapter = GridSectionViewHolder.ItemAdapter().also {
                it.setItems(block.reports)
            }
        }
    }

    /**
     * Removes the decoration that bindContent may have added, so each later bind starts without
     * it, and detaches the adapter and the manager.
     */
    override fun clear() {
        binding.recycler.removeItemDecoration(spaceDecoration)
        binding.recycler.adapter = null
        binding.recycler.layoutManager = null
    }

}
