/*
 * Builds a full-size, padded RecyclerView that sits below a 56 dp top margin and uses the owner's
 * layout manager.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda

private class RecyclerViewFactory2(
    private val context: Context,
    private val owner: ScopeListView,
) : Lambda<RecyclerView>(0), Function0<RecyclerView> {

    override fun invoke(): RecyclerView {
        return RecyclerView(context).apply {
            // A generated id lets the framework save and restore this view's state.
            id = View.generateViewId()
            val padding = 16.dpToPx()
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ).apply {
                setMargins(0, 56.dpToPx(), 0, 0)
            }
            layoutManager = owner.layoutManager
            overScrollMode = View.OVER_SCROLL_NEVER
            // With clipToPadding off, items scroll through the 16 dp padding instead of being cut
            // off at its edge.
            clipToPadding = false
            isVerticalScrollBarEnabled = false
            setPadding(padding, padding, padding, padding)
            // The same 16 dp value serves as both the padding and the first decoration argument,
            // and the second argument is passed as it stands.
            addItemDecoration(SpacingItemDecoration(padding, 2))
        }
    }
}
