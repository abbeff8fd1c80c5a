package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** The adapter position the snap helper has snapped to, or -1 before the list has a layout. */
fun RecyclerView.findSnapPosition(snapHelper: SnapHelper): Int {
    val layoutManager = layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/**
 * The snapped item's position within the real items of a looping adapter (12 with 5 real items is
 * 2); null with another adapter, no real items, or no snapped view yet.
 */
fun RecyclerView.realSnapPosition(snapHelper: SnapHelper): Int? {
    val count = (adapter as? InfiniteLoopAdapter<*>)?.getRealItemCount()?.takeIf { it > 0 } ?: return null
    return findSnapPosition(snapHelper).takeIf { it != RecyclerView.NO_POSITION }?.let { it % count }
}
