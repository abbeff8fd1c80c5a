/*
 * Recycler view holder for a card binding: construction fixes the resizable view's height and adds
 * list item offsets, setHeight later animates a new height, and updatePaddingTop shifts only the
 * list's top padding.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager

class HoroscopePageViewHolder(
    val viewBinding: CardViewBinding,
    val height: Int,
    val onClick: (() -> Unit)?
) : BaseViewHolder(viewBinding.root) {

    init {
        viewBinding.list.addItemDecoration(ItemOffsetDecoration(3))
        viewBinding.resizableView.layoutParams.height = height
    }

    /** The list's top padding as laid out, before the app bar's offset is added. */
    val initialPadding = viewBinding.list.paddingTop

    fun updatePaddingTop(top: Int) {
        viewBinding.list.setPadding(viewBinding.list.paddingLeft, top, viewBinding.list.paddingRight, viewBinding.list.paddingBottom)
    }

    /**
     * Edits a clone of the container's constraints rather than the views, and begins the delayed
     * transition before applyTo so the change animates from the current layout; the constructor's
     * height property keeps its old value.
     */
    fun setHeight(height: Int) {
        val set = ConstraintSet()

        val binding = viewBinding
        set.clone(binding.container)
        val constraint = set.getConstraint(binding.resizableView.id)
        constraint.layout.mHeight = height
        TransitionManager.beginDelayedTransition(binding.container, null)
        set.applyTo(binding.container)
    }

    override fun clear() {
        viewBinding.primaryButton.setOnClickListener(null)
        viewBinding.secondaryButton.setOnClickListener(null)
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}
