package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import genesis.nebula.module.common.model.feed.NebulatalkBlock
import genesis.nebula.module.nebulatalk.feed.model.NebulatalkPost

/** The feed's community block: its title, then its posts side by side, each by its title. */
class NebulatalkBlockViewHolder(val binding: NebulatalkBlockBinding) : BaseViewHolder(binding.root) {

    private val posts = TextRowsAdapter<NebulatalkPost>({ it.title })

    init {
        binding.list.layoutManager = LinearLayoutManager(binding.list.context, LinearLayoutManager.HORIZONTAL, false)
        binding.list.adapter = posts
    }

    fun bind(item: NebulatalkBlock) {
        binding.firstText.text = item.title
        posts.setItems(item.posts)
    }
}
