/*
 * Shows a RecyclerView list of diagram cards. setItems replaces the whole list and redraws it.
 * onCreateViewHolder inflates a card and checks that its three child views exist, and
 * onBindViewHolder fills the circle, title and nested segment list from one item. The nested list
 * must already carry a DiagramSegmentsAdapter, because binding casts to it.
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
import genesis.nebula.module.common.adapter.holder.feed.SegmentedCircle

class FeedDiagramAdapter : RecyclerAdapter<DiagramItem>() {

    var items: List<DiagramItem> = mutableListOf()

    override fun setItems(items: List<DiagramItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder here only ever builds
        // SubscriptionListViewHolder.
        val viewHolder = holder as SubscriptionListViewHolder
        val item = items[position]
        val binding = viewHolder.binding
        val segments = item.segments
        binding.circle.setSegments(segments)
        binding.title.text = item.title
        (binding.segmentsList.adapter as DiagramSegmentsAdapter).setItems(segments)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558759, parent, false)
        // id of the view that is looked up last, reported when it is missing
        var missingId = 2131362334
        // Lookups run in the order circle, segment list, title. The first one that returns null
        // ends the chain, and missingId then holds that view's id.
        val circle = ViewBindings.findChildViewById<View>(view, 2131362334) as SegmentedCircle?
        if (circle != null) {
            missingId = 2131363665
            val segmentsList = ViewBindings.findChildViewById<View>(view, 2131363665) as RecyclerView?
            if (segmentsList != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                if (title != null) {
                    val binding = FeedDiagramItemBinding(view as ConstraintLayout, circle, segmentsList, title)
                    return SubscriptionListViewHolder(binding)
                }
            }
        }
        // Reached only when a lookup failed. The id is turned into its resource name so the
        // exception names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
