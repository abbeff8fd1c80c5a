/*
 * Shows one row per segment: a colored point, the segment name followed by a colon, and its
 * whole-number percentage. setItems replaces the list and redraws all rows. onCreateViewHolder
 * inflates a row and checks that its views exist, and onBindViewHolder fills them.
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
import genesis.nebula.module.common.view.RowPoint

class PointsAdapter : RecyclerAdapter<Segment>() {

    private var items: List<Segment> = emptyList()

    override fun setItems(items: List<Segment>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only QuizViewHolder.
        val viewHolder = holder as QuizViewHolder
        val segment = items[position]
        viewHolder.bind.apply {
            point.setColor(segment.color)
            // A segment named Love shows as 'Love:'.
            name.text = "${segment.name}:"
            // When percent is null the text is cleared. toInt drops any fraction, so 42.9 shows as
            // "42%".
            percent.let { text ->
                text.text = segment.percent?.let { percent ->
                    "${percent.toInt()}%"
                } ?: ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.report_point_item, parent, false)
        // missingId is moved forward before each lookup, so the exception names the first of name,
        // percent and point that the layout lacks.
        var missingId = R.id.name
        val name = ViewBindings.findChildViewById<View>(itemView, R.id.name) as TextView?
        if (name != null) {
            missingId = R.id.percent
            val percent = ViewBindings.findChildViewById<View>(itemView, R.id.percent) as TextView?
            if (percent != null) {
                missingId = R.id.point
                val point = ViewBindings.findChildViewById<View>(itemView, R.id.point) as RowPoint?
                if (point != null) {
                    val binding = PointItemBinding(
                        root = itemView as ConstraintLayout,
                        name = name,
                        percent = percent,
                        point = point,
                    )
                    return QuizViewHolder(binding)
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
