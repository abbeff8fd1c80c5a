/*
 * Binds a compatibility header into a chat row by loading the left and right images with Glide and
 * setting the right-hand name.
 */
package unnamed

import com.bumptech.glide.Glide

class ChatIconTextViewHolder(val binding: ChatIconBinding) : BaseViewHolder(binding.root) {

    fun bind(item: CompatibilityHeader) {
        val leftImage = item.leftImage
        Glide.with(binding.leftImage)
            .load(leftImage?.url)
            .placeholder(leftImage?.placeholderRes ?: 2131231988)
            .into(binding.leftImage)

        Glide.with(binding.rightImage)
            .load(item.rightUrl)
            .placeholder(item.rightDrawableId ?: 2131231988)
            .into(binding.rightImage)

        binding.rightName.text = item.rightName
    }
}
