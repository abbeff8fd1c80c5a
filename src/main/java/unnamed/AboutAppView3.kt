/*
 * View holder whose clear step removes the click listener from its bound root view.
 */
package unnamed

class AboutAppView3(
    val viewBinding: ItemLanguageBinding,
) : BaseViewHolder(viewBinding.root) {

    companion object {
        val viewType: Int = 0
    }

    override fun clear() {
        itemView.setOnClickListener(null)
    }

}
