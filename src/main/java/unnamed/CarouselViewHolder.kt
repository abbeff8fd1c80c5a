/*
 * Shows a horizontal carousel of astrologer cards followed by a view-all entry. The holder's init
 * turns on spacing and the view-all and description views. The inner adapter's setItems diffs each
 * new list against the current one. Changes that touch only status or free minutes reach the card
 * through an ItemChangePayload and update(), not through a full bind. View types are
 * CarouselViewType ordinals: getItemViewType produces them and onCreateViewHolder maps them back,
 * so the two must stay in step.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.model.astrologer.Astrologer

class CarouselViewHolder(val viewBinding: CarouselSectionBinding) : BaseViewHolder(viewBinding.root) {

    companion object {

        @JvmField
        val ITEM_VIEW_TYPE = 0
    }

    /**
     * Runs once per holder, so the 8dp gap between cards is added only once, however often the
     * holder is rebound.
     */
    init {
        val spacePx = viewBinding.list.context.dpToPx(8)
        viewBinding.list.addItemDecoration(SpacingDecoration(spacePx, 0))
        viewBinding.viewAll.visibility = View.VISIBLE
        viewBinding.description.visibility = View.VISIBLE
    }

    /**
     * Its list may mix Astrologer and ViewAllItem entries; any other type throws in
     * getItemViewType.
     */
    inner class CarouselAdapter : RecyclerAdapter<CarouselListItem>() {

        private val items = ArrayList<CarouselListItem>()

        /**
         * The diff is computed and dispatched while items still holds the old entries, because the
         * callback reads that same list during dispatch. The new entries are copied in only
         * afterwards.
         */
        override fun setItems(items: List<CarouselListItem>) {
            val oldItems = this.items
            DiffUtil.calculateDiff(
                CarouselDiffCallback(
                    oldItems = oldItems,
                    newItems = items
                )
            ).dispatchUpdatesTo(this)
            oldItems.clear()
            oldItems.addAll(items)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Astrologer maps to ordinal 0 and ViewAllItem to ordinal 1. An out-of-range position
         * yields null and hits the error branch.
         */
        override fun getItemViewType(position: Int): Int {
            val cardItem = items.getOrNull(position)
            return when (cardItem) {
                is Astrologer -> CarouselViewType.Item
                is ViewAllItem -> CarouselViewType.ViewAll
                else -> error("Unexpected item type")
            }.ordinal
        }

        /**
         * Full bind: a card gets its whole Astrologer, while the view-all cell only gets its click
         * listener.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is AstrologerItemViewHolder) {
                holder.bind(items[position] as Astrologer)
            } else if (holder is ViewAllViewHolder) {
                holder.setClickListener(items[position] as ViewAllItem)
            }
        }

        /**
         * With payloads, only the first one is used, and only an ItemChangePayload on a card
         * holder is applied. Any other payload leaves the holder's earlier binding as it is.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                when (val payload = payloads[0]) {
                    is ItemChangePayload -> (holder as? AstrologerItemViewHolder)?.update(payload)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (CarouselViewType.values()[viewType]) {
                CarouselViewType.Item -> {
                    val viewBinding =
                        AstrologerItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                    (parent.context as? Activity)?.let {
                        // Gives two cards per screen width after 48dp of margins. For example, on
                        // a 1080px screen at density 3, (1080 − 144) / 2 = 468px. Outside an
                        // Activity context, the inflated layout params are kept.
                        val width = (ResourceUtils.getScreenSize(it, true).x - parent.context.dpToPx(48)) / 2
                        viewBinding.root.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    AstrologerItemViewHolder(viewBinding)
                }
                CarouselViewType.ViewAll -> {
                    val viewBinding =
                        CarouselViewAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewAllViewHolder(viewBinding)
                }
            }
        }

        /**
         * Lets BaseViewHolder subclasses release their bound state before reuse.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is BaseViewHolder) {
                holder.clear()
            }
        }

        /**
         * Items match only when both are Astrologers with the same astrologerId, so the view-all
         * entry never matches and is removed and reinserted on every update. Contents count as
         * equal when status and freeMinutes agree, so changes to other Astrologer fields raise no
         * change event.
         */
        private inner class CarouselDiffCallback(
            private val oldItems: List<CarouselListItem>,
            private val newItems: List<CarouselListItem>
        ) : DiffUtil.Callback() {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                return when {
                    oldItem is Astrologer && newItem is Astrologer -> {
                        oldItem.astrologerId == newItem.astrologerId
                    }
                    else -> {
                        false
                    }
                }
            }

            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                return when {
                    oldItem is Astrologer && newItem is Astrologer -> {
                        oldItem.status == newItem.status && oldItem.freeMinutes == newItem.freeMinutes
                    }
                    else -> {
                        false
                    }
                }
            }

            /**
             * Called only for matched items with changed contents. It packs the new status and
             * free minutes with a price-or-free label resolved from this holder's context.
             */
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                return when (val newItem = newItems[newItemPosition]) {
                    is Astrologer -> ItemChangePayload(
                        status = newItem.status,
                        freeMinutes = newItem.freeMinutes,
                        actionButtonText = newItem.getPriceOrFreeLabel(viewBinding.root.context)
                    )
                    else -> {
                        newItem
                    }
                }
            }
        }
    }

    /**
     * Declaration order defines the view-type ints: Item is 0 and ViewAll is 1.
     */
    enum class CarouselViewType {
        Item, ViewAll
    }
}
