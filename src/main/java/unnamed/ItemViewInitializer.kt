package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

class ItemViewInitializer(val holder: MessageViewHolder): () -> Unit {
    override fun invoke() {
        holder.itemView.let {
            // Throws ClassCastException if itemView is not a ConstraintLayout.
            it as ConstraintLayout
            beginTransition(it, null)
        }
    }
}
