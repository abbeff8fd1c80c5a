/*
 * Sizes its root to the full screen width and about 41% of the screen height, and empties both
 * containers when cleared.
 */
package unnamed

import android.view.ViewGroup

class ItemViewHolder4(private val viewBinding: ItemBinding4) : BaseViewHolder(viewBinding.root) {

    init {
        val width = itemView.context.resources.displayMetrics.widthPixels
        // For example, a 2000 px tall screen gives 2000 × 0.4093 = 818.6, which toInt truncates to
        // 818 px.
        val height = (itemView.context.resources.displayMetrics.heightPixels * 0.4093).toInt()
        val layoutParams = ViewGroup.LayoutParams(width, height)
        itemView.layoutParams = layoutParams
    }

    override fun clear() {
        viewBinding.primaryContainer.removeAllViews()
        viewBinding.secondaryContainer.removeAllViews()
    }
}
