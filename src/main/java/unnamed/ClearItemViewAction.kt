/*
 * Calls beginTransition on the holder's item view with a null second argument; the cast throws
 * unless the view is a ConstraintLayout.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

internal class ClearItemViewAction(private val holder: ItemViewHolder) : () -> Unit {
    override fun invoke() {
        beginTransition(holder.itemView as ConstraintLayout, null)
    }
}
