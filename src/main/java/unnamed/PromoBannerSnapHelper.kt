package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.astrologer.feed.view.AstrologersPromoOfferBannersView

class PromoBannerSnapHelper(
    private val promoBannersView: AstrologersPromoOfferBannersView,
) : PagerSnapHelper() {

    /**
     * The first and the last item snap by default. Others align their left edge less the left
     * decoration width and the start padding, so left 120, decoration 8 and padding 16 give dx 96,
     * dy 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        // Throws ClassCastException for a layout manager that is not linear.
        layoutManager as LinearLayoutManager
        val itemPosition = layoutManager.getPosition(targetView)
        return if (itemPosition == 0 || itemPosition == layoutManager.itemCount - 1) {
            super.calculateDistanceToFinalSnap(layoutManager, targetView)
        } else {
            // Padding counts as 0 when no RecyclerView is attached.
            val paddingStart = layoutManager.paddingStart
            intArrayOf(
                targetView.left - layoutManager.getLeftDecorationWidth(targetView) - paddingStart,
                0
            )
        }
    }
}
