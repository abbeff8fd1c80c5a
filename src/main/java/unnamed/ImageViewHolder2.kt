/*
 * Holds an image binding and gives its root view to the base holder.
 */
package unnamed

class ImageViewHolder2(val viewBinding: ImageBinding) : BaseViewHolder(viewBinding.root)
