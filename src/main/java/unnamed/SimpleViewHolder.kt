/*
 * Category row holder that passes its binding's root to BaseViewHolder.
 */
package unnamed

class SimpleViewHolder(private val binding: CategoryBinding) :
    BaseViewHolder(binding.root) {

    companion object {

        const val DEFAULT_PADDING = 0
    }
}
