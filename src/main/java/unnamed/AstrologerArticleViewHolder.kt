package unnamed

import com.bumptech.glide.Glide

/** An astrologer's article in the feed: its picture, title and date with comments; a tap runs its callback. */
class AstrologerArticleViewHolder(val binding: AstrologerArticleBinding) : BaseViewHolder(binding.root) {

    fun bind(item: AstrologerArticle) {
        Glide.with(binding.image).load(item.image).into(binding.image)
        binding.title.text = item.title
        binding.subtitle.text = item.getSubtitle(itemView.context)
        itemView.setOnClickListener { item.callback?.invoke(item) }
    }

    override fun clear() {
        itemView.setOnClickListener(null)
    }
}
