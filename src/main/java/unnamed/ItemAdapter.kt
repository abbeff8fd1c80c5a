/*
 * RecyclerView adapter that lists ItemModel rows as titled action buttons. setItems swaps the
 * whole list and redraws every row. onCreateViewHolder binds the row layout by hand and fails fast
 * when a view is missing. onBindViewHolder sets the title and a click listener, and recycling
 * removes that listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

internal class ItemAdapter : RecyclerAdapter<ItemModel>() {

    /**
     * Replaced, never mutated, by setItems. It starts empty, so getItemCount returns 0 until data
     * arrives.
     */
    private var itemList: List<ItemModel> = ArrayList()

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_action, parent, false)
        // Id of the first child view that is not found, reported in the exception below
        var missingId = R.id.background
        val background = ViewBindings.findChildViewById<View>(view, R.id.background)
        if (background != null) {
            missingId = R.id.button
            val button = ViewBindings.findChildViewById<View>(view, R.id.button)
            if (button != null) {
                missingId = R.id.icon
                // icon is only checked for presence; ItemBinding does not keep it.
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon) != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                    if (title != null) {
                        // The cast assumes the root of item_action is a ConstraintLayout.
                        val binding = ItemBinding(view as ConstraintLayout, background, button, title)
                        return ItemViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        fun execute() {
            val itemHolder = holder as ItemViewHolder
            // RecyclerView passes a position from 0 to itemList.size minus 1, since the list only
            // changes through setItems and its full refresh.
            val item = itemList[position]
            itemHolder.binding.apply {
                title.text = item.title
                button.setOnClickListener(QuizBannerClickListener(item))
            }
        }

        execute()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.clear()
    }

    override fun setItems(items: List<ItemModel>) {
        fun accept() {
            this.itemList = items
            // Full refresh: every visible row rebinds, without per-item change animations.
            notifyDataSetChanged()
        }

        accept()
    }

    class ItemViewHolder(val binding: ItemBinding) : BaseViewHolder(binding.root) {

        override fun clear() {
            fun cancel() {
                binding.button.setOnClickListener(null)
            }
            cancel()
        }
    }
}
