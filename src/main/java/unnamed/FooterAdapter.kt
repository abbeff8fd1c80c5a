/*
 * RecyclerView adapter that shows place predictions as rows with a title and an optional
 * description, and calls each prediction's own action on tap. setItems replaces the whole list and
 * redraws it. Row holders are built by looking up the layout's two text views by hand.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import java.util.ArrayList

class FooterAdapter : RecyclerAdapter<PlacePrediction>() {

    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private var items: List<PlacePrediction> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PagerViewHolder).binding.apply {
            val item = items[position]
            title.text = item.primaryText
            description.apply {
                text = item.secondaryText
                // GONE rather than INVISIBLE, so a prediction without secondary text leaves no
                // blank space.
                visibility = if (item.secondaryText != null) View.VISIBLE else View.GONE
            }

            // The listener is replaced on each bind, so a recycled row calls the action of the
            // prediction it currently shows.
            holder.itemView.setOnClickListener { item.action.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.footer_item, parent, false)
        // missingId starts at title and moves to description once title is found, so the exception
        // names the first required view that was not found.
        var missingId = R.id.title
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
        if (title != null) {
            missingId = R.id.description
            val description = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.description)
            if (description != null) {
                return PagerViewHolder(FooterItemBinding(view as ConstraintLayout, title, description))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Only holders that are a BaseViewHolder are cleared; any other holder is left as it is.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) = (holder as? BaseViewHolder)?.clear() ?: Unit

    override fun setItems(items: List<PlacePrediction>) {
        this.items = items
        // Refreshes the whole list with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
