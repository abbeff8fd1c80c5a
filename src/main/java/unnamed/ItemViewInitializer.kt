/*
 * Makes the next layout change of a holder's item view animate; the view must be a
 * ConstraintLayout.
 */
package unnamed

import android.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintLayout

class ItemViewInitializer(val holder: MessageViewHolder): () -> Unit {
    override fun invoke() {
        holder.itemView.let {
            it as ConstraintLayout
            TransitionManager.beginDelayedTransition(it, null)
        }
    }
}
