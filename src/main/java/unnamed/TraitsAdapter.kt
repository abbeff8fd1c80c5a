package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.model.feed.TraitsRow

/** The feed's traits, one row each: the trait's text with its icon before it. */
class TraitsAdapter : RecyclerAdapter<TraitsRow>() {
    private var items: List<TraitsRow> = emptyList()

    override fun setItems(items: List<TraitsRow>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (icon, text) = items[position].row
        with(holder.itemView as TextView) {
            this.text = text
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        }
    }
}
