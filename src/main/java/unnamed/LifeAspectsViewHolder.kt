/*
 * A list view holder that keeps the life aspects binding and uses its root view.
 */
package unnamed

internal class LifeAspectsViewHolder(val viewBinding: LifeAspectsBinding) :
    BaseViewHolder(viewBinding.root)
