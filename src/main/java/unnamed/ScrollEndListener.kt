/*
 * On every scroll state change, calls the holder's onClick if the list cannot scroll further down.
 * This can happen more than once, and nothing happens when onClick is null.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ScrollEndListener(val state: HoroscopePageViewHolder) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!recyclerView.canScrollVertically(1)) {
            state.onClick?.invoke()
        }
    }
}
