/*
 * Lists purchasable balance offers as selectable cards that allow a single selection. Binding
 * fills each card and highlights it when its offer is selected. A tap runs productSelector, which
 * is also handed to each holder. It flips the selection flags on the shared items and triggers a
 * payload-only refresh, so rebinding just updates the highlight. View types come from ItemType
 * ordinals. onCreateViewHolder looks up each required child view by id and throws with the
 * resource name of the first missing one.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class WebToAppBalanceAdapter : RecyclerAdapter<Selectable>() {

    private var items: List<Selectable> = listOf()

    /**
     * Leaves only the tapped item selected: it clears every flag, sets the tapped one, then
     * refreshes all rows with a Unit payload. For example, with 3 offers and a tap on the second,
     * the flags become false, true, false, and notifyItemRangeChanged(0, 3, Unit) reaches the
     * payload bind path.
     */
    private val productSelector: (Selectable) -> Unit = { selectedProduct ->
        items.forEach { product -> product.isSelected = false }
        selectedProduct.isSelected = true
        notifyItemRangeChanged(0, items.size, Unit)
    }

    /**
     * Replaces the list reference and notifies that the whole list changed.
     */
    override fun setItems(items: List<Selectable>) {
        // Selection flags come in with the items as they are; nothing is reset here.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CreditPackViewHolder -> {
                // Every position here holds a BalanceOffer, because getItemViewType throws for any
                // other type.
                val pack = items[position] as BalanceOffer
                holder.bind(pack)
                holder.setHighlighted(pack.isSelected)
                // The listener is set again on each bind, so it captures the offer now at this
                // position.
                holder.itemView.setOnClickListener { productSelector.invoke(pack) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // With no payload, this defers to the superclass for a full bind. A payload, such as the
        // Unit sent by productSelector, only redraws the highlight, which requires the holder to
        // be a ListItemHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        (holder as ListItemHolder<*>).setHighlighted(items[position].isSelected)
    }

    override fun getItemViewType(position: Int): Int {
        // ItemType's ordinal is the view type, and onCreateViewHolder indexes values() with it.
        // Any item that isn't a BalanceOffer throws here, naming its class.
        return when (items[position]) {
            is BalanceOffer -> ItemType.WebToApp
            else -> throw IllegalStateException("Unexpected packet type ${items[position]::class.java.simpleName}")
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.values()[viewType]) {
            ItemType.WebToApp -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558483, parent, false)
                // Each card takes half the RecyclerView's current height; for example, an 800 px
                // list gives 400 px cards.
                view.layoutParams.height = parent.height / 2
                // Each lookup records its id so the first missing view can be reported
                var missingId = 2131362213
                val background = ViewBindings.findChildViewById<View>(view, 2131362213)
                if (background != null) {
                    missingId = 2131362417
                    val amountText = ViewBindings.findChildViewById<View>(view, 2131362417) as AppCompatTextView?
                    if (amountText != null) {
                        missingId = com.appsflyer.R.id.icon
                        val icon = ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.icon) as AppCompatImageView?
                        if (icon != null) {
                            missingId = 2131362760
                            if ((ViewBindings.findChildViewById<View>(view, 2131362760) as AppCompatImageView?) != null) {
                                missingId = 2131363303
                                val labelText = ViewBindings.findChildViewById<View>(view, 2131363303) as AppCompatTextView?
                                if (labelText != null) {
                                    missingId = 2131363377
                                    val priceText = ViewBindings.findChildViewById<View>(view, 2131363377) as AppCompatTextView?
                                    if (priceText != null) {
                                        missingId = 2131363404
                                        val subtitleText =
                                            ViewBindings.findChildViewById<View>(view, 2131363404) as AppCompatTextView?
                                        if (subtitleText != null) {
                                            missingId = 2131363672
                                            val highlight = ViewBindings.findChildViewById<View>(view, 2131363672)
                                            if (highlight != null) {
                                                missingId = 2131363675
                                                val badgeGroup = ViewBindings.findChildViewById<View>(view, 2131363675) as Group?
                                                if (badgeGroup != null) {
                                                    missingId = 2131363988
                                                    val titleText =
                                                        ViewBindings.findChildViewById<View>(view, 2131363988) as AppCompatTextView?
                                                    if (titleText != null) {
                                                        // The root must be a ConstraintLayout, or this cast
                                                        // throws.
                                                        val layout = view as ConstraintLayout
                                                        val binding = CreditPackItemBinding(
                                                            layout,
                                                            background,
                                                            amountText,
                                                            icon,
                                                            labelText,
                                                            priceText,
                                                            subtitleText,
                                                            highlight,
                                                            badgeGroup,
                                                            titleText,
                                                        )
                                                        // The holder gets the same productSelector that the
                                                        // click listeners use.
                                                        return CreditPackViewHolder(binding, productSelector)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; missingId then holds that lookup's id,
                // and its resource name goes into the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Only BaseViewHolder instances are cleared; other holders are recycled untouched.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.clear()
        }
    }

    /**
     * Its single entry has ordinal 0, the only view type this adapter produces.
     */
    private enum class ItemType {
        WebToApp,
    }
}
