/*
 * View holder over the root of a frame container, with no behavior of its own.
 */
package unnamed

class FrameViewHolder(binding: FrameContainerBinding) : BaseViewHolder(binding.root)
