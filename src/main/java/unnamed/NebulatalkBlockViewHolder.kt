package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.model.feed.NebulatalkBlock
import genesis.nebula.module.nebulatalk.feed.model.NebulatalkPost

/** The feed's community block: its title, then its posts side by side, each by its title. */
class NebulatalkBlockViewHolder(val binding: NebulatalkBlockBinding) : BaseViewHolder(binding.root) {

    private val posts = PostsAdapter()

    init {
        binding.list.layoutManager = LinearLayoutManager(binding.list.context, LinearLayoutManager.HORIZONTAL, false)
        binding.list.adapter = posts
    }

    fun bind(item: NebulatalkBlock) {
        binding.firstText.text = item.title
        posts.setItems(item.posts)
    }

    private class PostsAdapter : RecyclerAdapter<NebulatalkPost>() {
        private var items: List<NebulatalkPost> = emptyList()

        override fun setItems(items: List<NebulatalkPost>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].title
        }
    }
}
