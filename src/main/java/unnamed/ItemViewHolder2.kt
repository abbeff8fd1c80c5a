package unnamed

class ItemViewHolder2(
    viewBinding: PaginationLoaderBinding
) : BaseViewHolder(viewBinding.root) {

    companion object {

        /**
         * Runs the item's action and returns whatever that action returns.
         */
        fun invokeClick(item: ActionWrapper2) = with(item) {
            action?.invoke()
        }

    }


}
