/*
 * Click-style handler that ignores its view argument and paints the holder's item view with the
 * item strategy's gradient colors and positions.
 */
package unnamed

import android.view.View

class GradientItemBinder(
    private val holder: LayoutAwareHolder,
    private val item: IdeaItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        ViewUtils2.applyGradient(
            holder.itemView,
            item.strategy.getGradientColors(),
            item.strategy.getGradientPositions(),
            20, 1
        )
    }
}
