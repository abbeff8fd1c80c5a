package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

/**
 * The tags chosen for a new post, each with a close button that hands the tag to its action.
 */
class NebulatalkClosableTagAdapter : RecyclerAdapter<NebulatalkClosableTag>() {

    private var items: List<NebulatalkClosableTag> = emptyList()

    /**
     * The list is kept as given, so a removal the caller makes in it is notified by the caller.
     */
    override fun setItems(item: List<NebulatalkClosableTag>) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_nebulatalk_closable_tag, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tag = items[position]
        holder.itemView.findViewById<TextView>(R.id.title).text = tag.title
        holder.itemView.findViewById<android.view.View>(R.id.closeIb).setOnClickListener { tag.action(tag) }
    }
}
