/*
 * Shows strings as numbered rows in a RecyclerView, building each row's binding by hand instead of
 * through a generated inflate call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class StringListAdapter : RecyclerAdapter<String>() {

    private var items: List<String> = emptyList()

    override fun setItems(items: List<String>) {
        this.items = items
        // Replaces the whole list and redraws every row, with no item diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StringViewHolder).apply {
            val number = items[position]
            // Positions are zero-based, so position 0 shows "1." and position 4 shows "5.".
            val label = "${position + 1}."
            viewBinding.numberView.text = label
            viewBinding.titleView.text = number
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(2131558725, parent, false)
        // Tracks the id being looked up, so the exception names whichever required child view was
        // missing.
        var missingId = 2131363209
        val numberView = ViewBindings.findChildViewById<View>(view, 2131363209) as TextView?
        if (numberView != null) {
            missingId = R.id.title
            val titleView = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
            if (titleView != null) {
                // The inflated root must be a ConstraintLayout, or this cast throws.
                val binding = ItemStringBinding(view as ConstraintLayout, numberView, titleView)
                return StringViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class StringViewHolder(val viewBinding: ItemStringBinding) : BaseViewHolder(viewBinding.root) {

        override fun clear() {
            // Removes any click listener when the holder is cleared.
            itemView.setOnClickListener(null)
        }

    }
}
