/*
 * A list view holder that keeps the PointItemBinding whose root it displays.
 */
package unnamed

class QuizViewHolder(val viewBinding: PointItemBinding) : BaseViewHolder(viewBinding.root)
