/*
 * View holder for one image item; clear drops its click listener and its image so the holder can
 * be reused without either.
 */
package unnamed

class ImageViewHolder(private val viewBinding: ImageItemBinding) :
    BaseViewHolder(viewBinding.root) {

    override fun clear() {
        itemView.setOnClickListener(null)
        viewBinding.imageView.setImageDrawable(null)
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
