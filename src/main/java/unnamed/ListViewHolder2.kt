/*
 * View holder that, when created, gives its list a divider decoration and a new MoonIconAdapter.
 */
package unnamed

class ListViewHolder2(val viewBinding: ListHolderBinding) : BaseViewHolder(viewBinding.root) {
    init {
        viewBinding.list.apply {
            addItemDecoration(DividerDecoration(context))
            adapter = MoonIconAdapter()
        }
    }
}
