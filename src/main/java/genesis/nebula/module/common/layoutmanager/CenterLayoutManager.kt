package genesis.nebula.module.common.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import unnamed.CenterSmoothScroller
import kotlin.math.min

/**
 * A horizontal carousel: the item in the middle is drawn whole, and the farther an item is from
 * the middle, the smaller (by shrinkScale) and the fainter (by alphaDelta) it is drawn, up to one
 * item's width away. Smooth scrolls bring the item to the middle.
 */
class CenterLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {

    var alphaDelta: Float = 0f
    var shrinkScale: Float = 0f

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        startSmoothScroll(CenterSmoothScroller(recyclerView.context, false).apply { targetPosition = position })
    }

    private fun scaleChildren() {
        val middle = width / 2f
        for (index in 0 until childCount) {
            val child = getChildAt(index) ?: continue
            val childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val share = min(1f, abs(middle - childMiddle) / child.width.coerceAtLeast(1))
            val scale = 1f - shrinkScale * share
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = 1f - alphaDelta * share
        }
    }
}
