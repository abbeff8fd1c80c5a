package unnamed

import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager

class CardViewHolder3(
    private val viewBinding: CardViewBinding,
    private val height: Int,
    private val onClick: () -> Unit
) : BaseViewHolder(viewBinding.root) {

    init {
        // Added once here; adding it again would stack a second set of offsets.
        viewBinding.list.addItemDecoration(ItemOffsetDecoration(3))
        viewBinding.resizableView.layoutParams.height = height
    }

    fun setHeight(height: Int) {
        val set = ConstraintSet()

        val binding = viewBinding
        // Cloning copies the current constraints so only the height changes;
        // beginDelayedTransition must run before applyTo for the change to animate.
        set.clone(binding.container)
        val constraint = set.getConstraint(binding.resizableView.id)
        constraint.layout.mHeight = height
        TransitionManager.beginDelayedTransition(binding.container, null)
        set.applyTo(binding.container)
    }

    override fun clear() {
        // Listeners are dropped so a recycled holder keeps no old click handlers.
        viewBinding.primaryButton.setOnClickListener(null)
        viewBinding.secondaryButton.setOnClickListener(null)
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}
