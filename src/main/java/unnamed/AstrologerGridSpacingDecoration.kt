/*
 * Sets RecyclerView item offsets when the adapter is a ChatMessageList. Every item gets a 16dp
 * bottom gap, and items from the first Astrologer onward alternate between a wide left margin and
 * a wide right margin.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.model.astrologer.Astrologer

class AstrologerGridSpacingDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val smallSpacing = context.dpToPx(8)
    private val largeSpacing = context.dpToPx(16)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter as? ChatMessageList ?: return
        // indexOfFirst gives -1 when there is no Astrologer, so every position passes the check
        // below.
        val astrologerIndex = adapter.items.indexOfFirst { it is Astrologer }
        val position = parent.getChildAdapterPosition(view)

        // Items from the first Astrologer on alternate their side margins
        if (position >= astrologerIndex) {
            // With astrologerIndex 3, position 3 gives align 0, so left is 16dp and right 8dp.
            // Position 4 gives align 1 and (4-3+1)%2 == 0, so right is 16dp and left 8dp.
            val align = (position - astrologerIndex) % 2
            if (align == 0) {
                outRect.left = largeSpacing
                outRect.right = smallSpacing
            } else if ((position - astrologerIndex + 1) % 2 == 0) {
                outRect.right = largeSpacing
                outRect.left = smallSpacing
            } else {
                outRect.right = smallSpacing
                outRect.left = smallSpacing
            }
        }

        outRect.bottom = largeSpacing
    }
}
