/*
 * Wraps an item binding as a view holder of view type 0; clear removes the row's click listener.
 */
package unnamed

class ConstraintViewHolder3(
    val binding: ItemConstraintBinding
) : BaseViewHolder(binding.root) {


    override fun clear() {
        itemView.setOnClickListener(null)
    }

    companion object{
        const val VIEW_TYPE = 0
    }

}
