package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A numbered point of a feed list: its heading as a text block (the number before the title),
 * then its items, each by its text's title.
 */
class ListPointViewHolder(val binding: ListFeedBinding) : BaseViewHolder(binding.root) {

    fun bind(item: ListPoint) {
        val heading = item.title
        with(binding.listTitle) {
            val title = listOfNotNull(item.number?.let { "$it." }, heading?.title).joinToString(" ").ifEmpty { null }
            this.title.text = title
            this.title.visibility = if (title != null) View.VISIBLE else View.GONE
            subtitle.text = heading?.subtitle
            subtitle.visibility = if (heading?.subtitle != null) View.VISIBLE else View.GONE
            article.text = heading?.article
            article.visibility = if (heading?.article != null) View.VISIBLE else View.GONE
        }
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.adapter = ItemsAdapter(item.items.orEmpty())
    }

    private class ItemsAdapter(val items: List<ListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].text?.title
        }
    }
}
