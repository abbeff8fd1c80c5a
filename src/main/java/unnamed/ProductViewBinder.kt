package unnamed

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

object ProductViewBinder {

    fun addProductView(
        view: ProductCheckableView,
        product: SubscriptionInfo,
        width: Int = 0,
        height: Int = 0
    ) {
        // The default 0 width and height mean match-constraint sizing in ConstraintLayout.
        view.layoutParams = ConstraintLayout.LayoutParams(width, height)
        // Each call gets a fresh id, so constraints can refer to the view.
        view.id = View.generateViewId()
        view.product = product
    }
}
