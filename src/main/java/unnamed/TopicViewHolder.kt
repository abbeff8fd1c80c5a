/*
 * Sets up a topic row's nested RecyclerView once, at construction, with a vertical
 * LinearLayoutManager, an AstrologerOfferTextAdapter and spacing between items.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

class TopicViewHolder(val binding: TopicBinding) : BaseViewHolder(binding.root) {

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = AstrologerOfferTextAdapter()
            addItemDecoration(
                SpacingDecoration(
                    spacing = context.dpToPx(10)
                )
            )
        }
    }
}
