/*
 * Flattens the table's rows into one list of cells, rebuilt on every access, so the count and the
 * bindings follow the current table. A null table shows no cells.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.model.feed.CompositeText

/** The feed table's cells, row after row (the grid's span lookup gives each its column's width). */
class TableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting this does not redraw anything; the caller must notify the adapter.
     */
    var table: TableData? = null

    private val cells: List<DimensionProvider> get() = table?.rows?.flatMap { it.items }.orEmpty()

    override fun getItemCount() = cells.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { gravity = Gravity.CENTER }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Composite text is styled at size 14, and any other cell shows its toString.
        val cell = cells[position]
        (holder.itemView as TextView).text = if (cell is CompositeText) cell.buildSpannable(holder.itemView.context, 14) else cell.toString()
    }
}
