/*
 * Shows AstrologerOfferText entries as rows with a title and a text. setItems swaps the list
 * reference and reports a whole-data-set change, so every visible row is rebound without diffing.
 * onCreateViewHolder inflates a row and builds a TitleBinding, throwing if a child view is
 * missing. onBindViewHolder copies the item's title and text into that binding.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class TitleTextAdapter : RecyclerAdapter<AstrologerOfferText>() {
    var items: List<AstrologerOfferText> = emptyList()

    /**
     * The list is stored by reference; later changes made by the caller show up only after another
     * notify.
     */
    override fun setItems(items: List<AstrologerOfferText>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflateNonNull(parent, "parent", 2131558717, parent, false)
        // Each required child is looked up in turn; the first one missing is reported
        var missingId = R.id.text
        val text = ViewBindings.findChildViewById<View>(view, R.id.text) as TextView?
        if (text != null) {
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
            if (title != null) {
                // The root is cast to ConstraintLayout, so a layout with another root type throws.
                return TitleViewHolder(TitleBinding(view as ConstraintLayout, text, title))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This adapter creates only TitleViewHolder, so the cast holds for every holder it
        // creates.
        val viewHolder = holder as TitleViewHolder
        val item = items[position]
        viewHolder.binding.title.text = item.title
        viewHolder.binding.text.text = item.text
    }

    class TitleViewHolder(val binding: TitleBinding) : BaseViewHolder(binding.root) {
        /**
         * Drops any row click listener so a reused row keeps no handler from its last use.
         */
        override fun clear() {
            itemView.setOnClickListener(null)
        }
    }
}
