/*
 * Creates a new SwipeRefreshLayout on each call, giving it a generated view id and constraint
 * layout params that fill the parent. The result is typed Any? to match the provider function
 * signature.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshFactory(val context: Context) : (() -> Any?) {
    override fun invoke() =
        SwipeRefreshLayout(context, null).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
}
