/*
 * Builds a full-size horizontal RecyclerView for the carousel and wires it to the carousel's snap
 * helper, scroll listener and touch listener. Each invoke makes a new view, and all the views
 * share those same receiver objects.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewFactory(
    private val context: Context,
    private val receiver: CarouselView
) : Function0<RecyclerView> {

    override fun invoke(): RecyclerView = RecyclerView(context, null).apply {
        // generateViewId gives an id that does not collide with the build-time resource ids.
        id = View.generateViewId()
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        overScrollMode = View.OVER_SCROLL_NEVER
        // With clipToPadding off, items can draw into the padding, so items next to the current
        // one can show at the edges.
        clipToPadding = false
        isVerticalScrollBarEnabled = false

        receiver.snapHelper.attachToRecyclerView(this)
        addOnScrollListener(receiver.scrollListener)
        setOnTouchListener(receiver.scrollRunnableWrapper)
    }
}
