package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.s
import genesis.nebula.module.astrologer.feed.view.AstrologersPromoOfferBannersView

class PromoBannerSnapHelper(
    private val promoBannersView: AstrologersPromoOfferBannersView,
) : s() {

    /**
     * The first item and the item at A() minus one snap by default. Others align their left edge
     * less C(target) and the start padding, so left 120, C 8 and padding 16 give dx 96, dy 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        // Throws ClassCastException for a layout manager that is not linear.
        layoutManager as LinearLayoutManager
        val itemPosition = RecyclerView.I(targetView)
        return if (itemPosition == 0 || itemPosition == layoutManager.A() - 1) {
            super.calculateDistanceToFinalSnap(layoutManager, targetView)
        } else {
            val recyclerView = layoutManager.b_3
            // Padding counts as 0 when no RecyclerView is attached.
            val paddingStart = if (recyclerView != null) ViewSupport.PaddingApi.getPaddingStart(recyclerView) else 0
            intArrayOf(
                targetView.left - RecyclerView.LayoutManager.C(targetView) - paddingStart,
                0
            )
        }
    }
}
