package unnamed

import com.bumptech.glide.Glide

/** A reading's row in the chats list: its picture, title and subtitle. */
class ReadingItemViewHolder(private val binding: ReadingItemBinding) : BaseViewHolder(binding.root) {

    fun bindPartner(item: ReadingItem) {
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
        item.imageUrl?.let { Glide.with(itemView).load(it).into(binding.image) }
    }

    override fun clear() {
        Glide.with(itemView).clear(binding.image)
    }
}
