/*
 * Wraps the compatibility item binding; clear removes the button's click listener, dropping its
 * handler.
 */
package unnamed

class CompatibilityItemViewHolder(val viewBinding: ItemCompatibilityBinding) : BaseViewHolder(viewBinding.root) {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    override fun clear() {
        viewBinding.button.setOnClickListener(null)
    }
}
