package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Throws ClassCastException unless the holder's itemView is a ConstraintLayout.
 */
class ItemViewResetAction(private val viewHolder: MenuItemViewHolder) : () -> Unit {
	override fun invoke() {
		TransitionUtils.beginTransition(viewHolder.itemView as ConstraintLayout, null)
	}
}
