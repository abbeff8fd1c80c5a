package unnamed

import androidx.recyclerview.widget.GridLayoutManager

class AstrologerGridViewHolder(
    val binding: ItemFeedDiagramGridBinding,
) : BaseViewHolder(binding.root) {

    init {
        with(binding.recyclerView) {
            // Three columns; each holder creates its own adapter once.
            layoutManager = GridLayoutManager(context, 3)
            adapter = FeedDiagramAdapter()
        }
    }
}
