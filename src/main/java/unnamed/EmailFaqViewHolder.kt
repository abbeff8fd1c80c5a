/*
 * Holds an ItemBinding6 and uses its root as the row view.
 */
package unnamed

class EmailFaqViewHolder(
    val binding: ItemBinding6,
) : BaseViewHolder(binding.root) {

}
