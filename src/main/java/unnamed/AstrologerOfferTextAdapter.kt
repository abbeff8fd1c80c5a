/*
 * Displays a list of title and text pairs in a RecyclerView. setItems swaps the whole list and
 * triggers a full redraw. onCreateViewHolder inflates one row layout and checks its child views
 * before wrapping them in a TextItemBinding. onBindViewHolder then fills or hides the two text
 * views of that binding for each position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class AstrologerOfferTextAdapter : RecyclerAdapter<AstrologerOfferText>() {

    /**
     * Public list read by getItemCount and onBindViewHolder; writing it directly, without
     * setItems, triggers no redraw.
     */
    @JvmField
    var items: List<AstrologerOfferText> = ArrayList()
    /**
     * Replaces the list reference and redraws every row, so no per-item animations run.
     */
    override fun setItems(items: List<AstrologerOfferText>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast throws ClassCastException if a holder not made by onCreateViewHolder is passed
        // in.
        holder as TextViewHolder
        val item = items[position]
        holder.binding.apply {
            // A null title or text hides that view.
            primaryText.isVisible = item.title != null
            item.title?.let {
                primaryText.text = it
            }
            secondaryText.isVisible = item.text != null
            item.text?.let {
                secondaryText.text = it
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(2131558719, parent, false)
        // Id of the first required child view that is missing
        var missingId = 2131363755
        // Each required child is looked up in turn, and missingId is advanced just before each
        // lookup. The error below therefore names the first child that is absent. The image view
        // only has to exist; it is not stored in the binding.
        if ((ViewBindings.findChildViewById<View>(view, 2131363755) as AppCompatImageView?) != null) {
            missingId = R.id.text
            val text = ViewBindings.findChildViewById<View>(view, R.id.text) as AppCompatTextView?
            if (text != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                if (title != null) {
                    val binding = TextItemBinding(view as ConstraintLayout, title, text)
                    return TextViewHolder(binding)
                }
            }
        }
        // This is reached only when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class TextViewHolder(val binding: TextItemBinding) : BaseViewHolder(binding.root) {
        /**
         * Drops any click listener so that a recycled row keeps no handler from its previous item.
         */
        override fun clear() {
            itemView.setOnClickListener(null)
        }
    }
}
