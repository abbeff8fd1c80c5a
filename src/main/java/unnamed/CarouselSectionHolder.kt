/*
 * Shows a horizontal carousel of Astrologer cards plus a view-all entry in a RecyclerView.
 * setItems diffs the new list against the stored one and dispatches the changes. The adapter maps
 * each item class to an ItemType ordinal, inflates the matching holder, and binds it fully or
 * through a status-only payload. Item card size is computed from the screen width when the parent
 * context is an Activity. Recycled holders clear their click listeners.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import genesis.nebula.R
import genesis.nebula.module.common.model.astrologer.Astrologer

class CarouselSectionHolder(val binding: CarouselSectionBinding) : BaseViewHolder(binding.root) {
    init {
        // Runs once per holder, so the list gets a single spacing decoration however often it is
        // rebound.
        val spacing = ViewSizes.pixelSize(binding.list, "viewBinding.list.context", 8)
        binding.list.addItemDecoration(SpacingDecoration(spacing, 0))
    }

    class CarouselAdapter : RecyclerAdapter<CarouselListItem>() {
        /**
         * The single backing list for count, view types and binding; only setItems replaces its
         * contents.
         */
        val items = ArrayList<CarouselListItem>()

        override fun setItems(items: List<CarouselListItem>) {
            // calculateDiff runs synchronously, so the callback reads this.items before the clear
            // below empties it.
            val diff = DiffUtil.calculateDiff(DiffCallback(this.items, items))
            diff.dispatchUpdatesTo(this)
            this.items.clear()
            this.items.addAll(items)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // An out-of-range position gives null, which falls into the throwing branch like any
            // unknown item class.
            return when (items.getOrNull(position)) {
                is Astrologer -> CarouselAdapter.ItemType.Item.ordinal
                is ViewAllItem -> CarouselAdapter.ItemType.ViewAll.ordinal
                else -> throw IllegalStateException("Unexpected item type")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CarouselAdapter.ItemViewHolder) {
                val item = items[position] as Astrologer
                // The holder's imageSize is used as the radius for all four corners.
                val radius = holder.imageSize
                val glide = Glide.with(holder.itemView)
                    .load(item.imageUrl)
                    .transform(CenterCrop(), GranularRoundedCorners(radius, radius, radius, radius))
                    .placeholder(2131232023)
                glide.into(holder.binding.image)

                holder.binding.icon.setImageResource(item.status.drawableId)
                // Only the first space-separated word is shown, so "Anna Maria" becomes "Anna".
                holder.binding.name.text = item.astrologerName.split(" ").firstOrNull()
                // The listener stays until onViewRecycled calls clear, which removes it.
                holder.itemView.setOnClickListener(AstrologerClickListener(item, 3))
            } else if (holder is OfferViewHolder) {
                val item = items[position] as ViewAllItem
                holder.setClickListener(item)
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // No payload means a full rebind, which the base adapter routes to the two-argument
            // onBindViewHolder.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                // Only the first payload is examined, and only the status icon is redrawn; a null
                // status leaves the icon as it was.
                val status = payloads[0]
                if (status is ItemChangePayload && holder is ItemViewHolder) {
                    status.status?.let { holder.binding.icon.setImageResource(it.drawableId) }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType comes from getItemViewType as an ordinal, so indexing values() maps it back
            // to the enum.
            return when (ItemType.values()[viewType]) {
                ItemType.Item -> {
                    val view = ViewSupport.inflate(parent, 2131558746, parent, false)
                    // Id of the first required child view that is missing
                    var missingId = 2131362133
                    val image = ViewBindings.findChildViewById<View>(view, 2131362133) as AppCompatImageView?
                    if (image != null) {
                        missingId = 2131362649
                        val innerView = ViewBindings.findChildViewById<View>(view, 2131362649)
                        if (innerView != null) {
                            missingId = R.id.name
                            val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
                            if (name != null) {
                                missingId = 2131363780
                                val icon = ViewBindings.findChildViewById<View>(view, 2131363780) as AppCompatImageView?
                                if (icon != null) {
                                    val root = view as ConstraintLayout
                                    val binding = ItemViewBinding(innerView, name, image, icon, root)
                                    val context = parent.context
                                    // Without an Activity the holder keeps whatever layout params
                                    // the inflated view has.
                                    val activity = context as? Activity ?: return ItemViewHolder(binding)
                                    val width = ResourceUtils.getScreenSize(activity, true).x
                                    // Three cards share the width left after subtracting 151 dp;
                                    // for example 1080 px with 302 px removed gives 259 px wide
                                    // and 244 px tall.
                                    val v = (width - parent.context.dpToPx(151)) / 3
                                    root.layoutParams = ViewGroup.LayoutParams(v, (v * 0.9428).toInt())
                                    return ItemViewHolder(binding)
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                ItemType.ViewAll -> {
                    OfferViewHolder(
                        CarouselViewAllBinding.inflate(
                            LayoutInflater.from(parent.context), parent
                        )
                    )
                }
            }
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            // Only BaseViewHolder subclasses are cleared; other holders are recycled untouched.
            if (holder is BaseViewHolder) {
                holder.clear()
            }
        }

        /**
         * The ordinals 0 and 1 are the view type values, so reordering these entries changes what
         * each type number means.
         */
        enum class ItemType {
            Item,
            ViewAll,
        }

        inner class DiffCallback(
            oldItems: ArrayList<CarouselListItem>,
            newItems: List<CarouselListItem>
        ) : DiffUtil.Callback() {
            val oldItems: List<CarouselListItem> = oldItems
            val newItems: List<CarouselListItem> = newItems

            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            /**
             * Only two Astrologers with equal ids match; view-all entries never match, so the diff
             * removes and reinserts them.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldItems[oldItemPosition]
                val new = newItems[newItemPosition]
                return if (old is Astrologer && new is Astrologer) {
                    old.astrologerId == new.astrologerId
                } else {
                    false
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = oldItems[oldItemPosition]
                val new = newItems[newItemPosition]
                return if (old is Astrologer && new is Astrologer) {
                    // Status is compared by reference, so an equal but distinct status object
                    // still counts as changed.
                    old.status === new.status
                } else {
                    false
                }
            }

            /**
             * Requested only for pairs that are the same item but differ in content, which here
             * means Astrologer pairs; the payload carries the new status.
             */
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val item = newItems[newItemPosition]
                return if (item is Astrologer) {
                    ItemChangePayload(item.status)
                } else {
                    item
                }
            }
        }

        class ItemViewHolder(val binding: ItemViewBinding) :
            BaseViewHolder(binding.root) {
            /**
             * Used in onBindViewHolder as the corner radius of the loaded image.
             */
            val imageSize = ViewSupport.dimension(itemView, "itemView.context", 8)

            override fun clear() {
                itemView.setOnClickListener(null)
            }

            companion object {
                /**
                 * Equal to ItemType.Item.ordinal.
                 */
                const val defaultType = 0
            }
        }
    }
}
