/*
 * Base holder for selectable list rows: subclasses implement highlighting, and clear removes the
 * row's click listener.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

abstract class ListItemHolder<T : Selectable>(
    layout: ConstraintLayout,
    open val onItemClick: (Selectable) -> Unit
) : BaseViewHolder(layout) {

    companion object {
        const val TYPE = 0
    }

    override fun clear() {
        itemView.setOnClickListener(null)
    }

    abstract fun setHighlighted(highlighted: Boolean)
}
