/*
 * Holds a list with nested scrolling turned off at creation; clear scrolls it back to the top.
 */
package unnamed

class NestedScrollViewHolder(
    private val viewBinding: NestedScrollViewBinding,
) : BaseViewHolder(viewBinding.root) {

    init {
        viewBinding.recycler.isNestedScrollingEnabled = false
    }

    override fun clear() {
        viewBinding.recycler.scrollToTop()
    }
}
