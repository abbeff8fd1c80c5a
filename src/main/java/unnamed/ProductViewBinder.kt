/*
 * Sets a ProductCheckableView's ConstraintLayout params, with 0 sizes meaning match-constraint.
 * Then it gives the view a fresh id, binds the product and returns the same view.
 */
package unnamed

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

object ProductViewBinder {

    fun addProductView(
        buttonListView: ProductCheckableView,
        item: SubscriptionInfo,
        width: Int = 0,
        height: Int = 0
    ): ProductCheckableView {
        buttonListView.layoutParams = ConstraintLayout.LayoutParams(width, height)
        // A generated id lets constraints refer to this view.
        buttonListView.id = View.generateViewId()
        buttonListView.product = item
        return buttonListView
    }
}
