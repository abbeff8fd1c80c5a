/*
 * Shows a list of mixed items in a RecyclerView with three row kinds: headers, scope rows and
 * badge rows. An item's class picks its ScopeType, and that type's ordinal is the view type.
 * onCreateViewHolder turns the ordinal back into a ScopeType to inflate and bind the matching
 * layout. onBindViewHolder then casts the item at that position to the class the holder expects.
 * setItems replaces the whole list and redraws every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PremiumScopeAdapter : RecyclerAdapter<AdapterItem>() {
    /**
     * Empty until setItems is called, so the list shows no rows before then.
     */
    private var items: List<AdapterItem> = ArrayList()

    override fun setItems(adapterItems: List<AdapterItem>) {
        items = adapterItems
        // Rebinds every visible row, with no per-item change animations.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // NoOpListener gives 0 (Header), ScopeItem 1 (Scope), BadgeItem 2 (AdvancedScope); any
        // other item throws while the list is laid out.
        return when (items[position]) {
            is NoOpListener -> ScopeType.Header.ordinal
            is ScopeItem -> ScopeType.Scope.ordinal
            is BadgeItem -> ScopeType.AdvancedScope.ordinal
            else -> throw IllegalStateException("Unexpected scope type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder and item classes match because both come from the same view type: Scope gives a
        // MenuViewHolder for a ScopeItem. Header holders match no branch and keep their inflated
        // layout as is.
        when (holder) {
            is MenuViewHolder -> {
                val offer = items[position] as ScopeItem
                with(holder.binding) {
                    title.text = offer.scope
                    icon.setImageDrawable(
                        loadDrawableResource(
                            holder.itemView.context,
                            offer.color
                        )
                    )
                }
            }

            is ChartViewHolder -> {
                val offer = items[position] as BadgeItem
                with(holder.binding) {
                    // badgeCount is used as a color int; null becomes 0, which as ARGB is fully
                    // transparent.
                    root.setBackgroundColor(offer.badgeCount ?: 0)
                    title.text = offer.label
                    // Here color is used as a drawable resource id, while the scope row turns it
                    // into a drawable through loadDrawableResource.
                    image.setImageResource(offer.color)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is only ever an ordinal produced by getItemViewType, so indexing values() stays
        // in range.
        return when (ScopeType.values()[viewType]) {
            ScopeType.Header -> {
                val layoutRes = 2131558842
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(layoutRes, parent,false)


                HeaderViewHolder(HeaderItemBinding.bind(view))
            }
            ScopeType.Scope -> MenuViewHolder(
                (ListItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            2131558812,
                            parent,
                            false
                        )
                ))
            )
            ScopeType.AdvancedScope -> ChartViewHolder(
                ChartItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            2131558841,
                            parent,
                            false
                        )
                )
            )
        }
    }

    /**
     * The ordinals serve as view type ids; since both directions use this enum, reordering it
     * keeps them consistent.
     */
    enum class ScopeType {
        Header,
        Scope,
        AdvancedScope
    }
}
