package unnamed

import com.bumptech.glide.Glide
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityHeader

/**
 * The compatibility report's header: the user's sign on the left, the partner's picture (or its
 * drawable when it has no picture) and name on the right.
 */
class CompatibilityHeaderViewHolder(val binding: CompatibilityHeaderBinding) : BaseViewHolder(binding.root) {

    fun bind(model: CompatibilityHeader) {
        model.leftImage?.let {
            Glide.with(binding.firstImage).load(it.url).placeholder(it.placeholderResId).into(binding.firstImage)
        }
        when {
            model.rightUrl != null -> Glide.with(binding.secondImage).load(model.rightUrl).into(binding.secondImage)
            model.rightDrawableId != null -> binding.secondImage.setImageResource(model.rightDrawableId)
        }
        binding.secondText.text = model.rightName
    }
}
