/*
 * Loader row holder whose companion runs a LoadMoreItem's action when it has one and does nothing
 * when the action is null.
 */
package unnamed

class PaginationLoaderViewHolder(
    viewBinding: PaginationLoaderBinding
) : BaseViewHolder(viewBinding.root) {

    companion object {

        fun invokeClick(item: LoadMoreItem) = with(item) {
            action?.invoke()
        }

    }


}
