/*
 * Shows a three-column grid of selectable filters inside a list row. The outer holder sets up the
 * grid, its adapter and spacing once at creation. The nested adapter inflates each cell, binds its
 * title and selected state, and on tap flips selection in the item object itself. Recycled cells
 * drop their click listener, so a reused cell stops toggling the item it showed before.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class FilterSectionViewHolder(val binding: ItemListBinding) : BaseViewHolder(binding.root) {

    init {
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = FilterAdapter()
            // Spacing is 16dp converted to pixels, and the decoration gets the same column count
            // of 3 as the layout manager.
            val spacing = itemView.context.dpToPx(16)
            addItemDecoration(GridSpacingItemDecoration(spacing, 3))
        }
    }

    class FilterAdapter : RecyclerAdapter<SelectableItem3>() {

        @JvmField
        var items: List<SelectableItem3> = emptyList()

        override fun setItems(items: List<SelectableItem3>) {
            // Replaces the whole list and redraws every cell; no diff is computed.
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(2131558712, parent, false)
            // Fails at once with the resource name if the inflated cell lacks its title view.
            val title = ViewBindings.findChildViewById<View>(view, 2131362578) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131362578)
                )
            val binding = FilterItemBinding(view as ConstraintLayout, title)
            return FilterItemViewHolder(binding)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? BaseViewHolder)?.clear()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder !is FilterItemViewHolder) return
            // Every item is cast to AstrologersMultiSelectType, so any other SelectableItem3 in
            // the list throws ClassCastException here.
            val item = items[position] as AstrologersMultiSelectType
            holder.binding.run {
                title.text = item.title
                title.isSelected = item.selected
                // The toggle writes into the item object, so the choice survives rebinding and is
                // seen by anyone holding the same list.
                holder.itemView.setOnClickListener {
                    item.selected = !item.selected
                    title.isSelected = item.selected
                }
            }
        }

        class FilterItemViewHolder(
            val binding: FilterItemBinding
        ) : BaseViewHolder(binding.root) {

            init {
                // Background is applied once per holder at creation, not on each bind.
                itemView.setGradientBackground(
                    colors = intArrayOf(Color.parseColor("#807063B8"), Color.parseColor("#9A5054C7")),
                    positions = floatArrayOf(0f, 0.71f),
                    radius = 10,
                    strokeWidth = 2
                )
            }

            override fun clear() {
                itemView.setOnClickListener(null)
            }
        }
    }
}
