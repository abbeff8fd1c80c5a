/*
 * Holds a vertical recycler list whose layout manager, item spacing decoration and
 * ContentFeedAdapter are set up once, when the holder is created.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

class ListViewHolder(val binding: RecyclerListBinding) : BaseViewHolder(binding.root) {

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacingDecoration(
                    ViewUtils2.getDimen(2131166022, context),
                    2
                )
            )
            adapter = ContentFeedAdapter()
            isNestedScrollingEnabled = true
        }
    }
}
