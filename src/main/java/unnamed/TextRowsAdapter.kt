package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Items shown one a row as plain text (the platform's one-line row), with an optional icon before
 * the text; a tap hands the item to onClick. The feed's inner lists (diagrams, traits, reports,
 * posts, a list point's items) are drawn by it.
 */
open class TextRowsAdapter<T>(
    private val text: (T) -> CharSequence?,
    private val icon: (T) -> Int = { 0 },
    private val onClick: ((T) -> Unit)? = null,
) : RecyclerAdapter<T>() {

    private var items: List<T> = emptyList()

    override fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        with(holder.itemView as TextView) {
            text = this@TextRowsAdapter.text(item)
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon(item), 0, 0, 0)
            setOnClickListener(onClick?.let { click -> View.OnClickListener { click(item) } })
        }
    }
}
