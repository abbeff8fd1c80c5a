/*
 * Wraps a ProfileMemberBinding for item view type 0 and removes the row's click listener when
 * cleared.
 */
package unnamed

class BindingViewHolder8(
    val viewBinding: ProfileMemberBinding
) : BaseViewHolder(viewBinding.root) {

    companion object {
        const val ITEM_TYPE = 0
    }

    override fun clear() {
        itemView.setOnClickListener(null)
    }
}
