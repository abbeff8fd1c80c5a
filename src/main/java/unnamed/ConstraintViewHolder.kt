/*
 * Holds an ItemBinding and passes its root view to BaseViewHolder.
 */
package unnamed

class ConstraintViewHolder(val viewBinding: ItemBinding) : BaseViewHolder(viewBinding.root)
