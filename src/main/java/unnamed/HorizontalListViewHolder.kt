/*
 * View holder that sets up its TagsBinding RecyclerView once, at construction, as a horizontal
 * list with 16 dp spacing between items and a SelectableItemAdapter.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class HorizontalListViewHolder(val binding: TagsBinding) : BaseViewHolder(binding.root) {

    init {
        itemView.apply {
            val recyclerView = binding.recyclerView
            recyclerView.apply {
                // The false argument keeps the normal item order instead of reversing the layout.
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )

                // Add spacing between items
                addItemDecoration(
                    SpacingDecoration(context.dpToPx(16), 0)
                )

                // Set adapter
                adapter = SelectableItemAdapter()
            }
        }
    }
}
