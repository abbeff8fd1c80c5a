package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Invokes the scroll-to-end action once horizontal scrolling stops at the end of the list.
 */
class BottomScrollListener(private val callbacks: AstrologerProfileReviews) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // False means the list cannot scroll further right, so it is at the end.
        val scrollOffset = recyclerView.canScrollHorizontally(1)
        // Checking only on the idle state fires the action once per stop, not while dragging or
        // settling.
        if (!scrollOffset && newState == RecyclerView.SCROLL_STATE_IDLE) {
            callbacks.scrollToEndAction.invoke()
        }
    }
}
