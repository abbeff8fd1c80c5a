/*
 * Holds a row whose icon shows one of two images by a favorite flag; the root's background is
 * removed on creation and its click listener is dropped on clear.
 */
package unnamed

class IconToggleViewHolder(val viewBinding: IconToggleBinding) : BaseViewHolder(viewBinding.root) {

    init {
        with(viewBinding.root) {
            background = null
        }
    }

    fun setFavorite(favorite: Boolean) {
        when {
            favorite -> viewBinding.icon.setImageResource(2131231756)
            else -> viewBinding.icon.setImageResource(2131231579)
        }
    }

    override fun clear() {
        viewBinding.root.setOnClickListener(null)
    }

    companion object {
        const val initialState = 0
    }
}
