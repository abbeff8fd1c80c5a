package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

/**
 * The tags a new post can take. A tap selects a tag while its toggle allows more, or unselects it;
 * the toggle is then told, so it can update the limit and the apply button.
 */
class TextMeasureItemAdapter : RecyclerAdapter<TextMeasureItem>() {

    private var items: List<TextMeasureItem> = emptyList()

    override fun setItems(item: List<TextMeasureItem>) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_nebulatalk_tag, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.title
        holder.itemView.isSelected = item.selected
        holder.itemView.setOnClickListener {
            if (item.selected || item.toggle?.enabled != false) {
                item.selected = !item.selected
                holder.itemView.isSelected = item.selected
                item.toggle?.onChanged?.invoke(false)
            }
        }
    }
}
