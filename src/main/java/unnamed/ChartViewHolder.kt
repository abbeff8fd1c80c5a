/*
 * View holder keeping a ChartItemBinding, its root passed to BaseViewHolder.
 */
package unnamed

class ChartViewHolder(
    val binding: ChartItemBinding
) : BaseViewHolder(binding.root)
