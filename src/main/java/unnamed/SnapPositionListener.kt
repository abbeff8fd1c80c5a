/*
 * A scroll listener that reports the snapped position once scrolling settles. On each change to
 * the idle state it asks the stored RecyclerView for its snap position through the SnapHelper. It
 * calls onSnapped only when that position is non-null.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

internal class SnapPositionListener(
    val recyclerView: RecyclerView,
    val snapHelper: SnapHelper,
    val onSnapped: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.recyclerView.realSnapPosition(this.snapHelper)?.let { position ->
                onSnapped.invoke(position)
            }
        }
    }
}
