package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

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
        binding.list.adapter = TextRowsAdapter<ListItem>({ it.text?.title }).apply { setItems(item.items.orEmpty()) }
    }
}
