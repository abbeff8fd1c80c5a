/*
 * A callable that starts a delayed default transition on the holder's item view; the view must be
 * a ConstraintLayout or the cast throws.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager

class ItemViewResetAction(private val viewHolder: MenuItemViewHolder) : () -> Unit {
	override fun invoke() {
		TransitionManager.beginDelayedTransition(viewHolder.itemView as ConstraintLayout, null)
	}
}
