/*
 * Keeps a looping carousel's page indicator in step with its snapped page while scrolling.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class InfinitePagerScrollListener(private val view: CarouselView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val currentIndex = SdkHelper.findPosition(recyclerView, view.snapHelper)
        // Reacts only when the snapped position changes, not on every scroll callback.
        if (view.currentIndex != currentIndex) {
            view.currentIndex = currentIndex
            val adapter = view.recyclerView.adapter as? LoopingAdapter
            // Maps the looping index to a real position: with 3 real items, index 7 gives 1; a
            // non-looping adapter always gives 0.
            val realPosition = currentIndex % (adapter?.getRealItemCount() ?: 1)
            view.pageIndicatorLayout.setCurrentPosition(realPosition)
        }
    }
}
