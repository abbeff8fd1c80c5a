/*
 * Sets up a nested vertical list once per holder, with a linear layout manager, a spacing
 * decoration and a new PointsAdapter.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

class SubscriptionListViewHolder(val viewBinding: SubscriptionListBinding) :
    BaseViewHolder(viewBinding.root) {
    init {
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)

            addItemDecoration(
                SpacingItemDecoration(context.spacingFor(6), 2)
            )
            adapter = PointsAdapter()
        }

    }
}
