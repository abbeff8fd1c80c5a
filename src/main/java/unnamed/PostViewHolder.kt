/*
 * Binds a CommentModel into a post row: the title and link text come from its article, then a
 * click listener, the item's image in avatar and a background image; clear drops the click
 * listener when the holder is reset.
 */
package unnamed

import com.bumptech.glide.Glide

class PostViewHolder(
    val viewBinding: PostItemBinding,
) : BaseViewHolder(viewBinding.root) {

    override fun clear() {
        itemView.setOnClickListener(null)
    }

    fun bind(item: CommentModel): Unit = with(viewBinding) {
        val article = item.article
        title.text = article.text
        var link = article.link
        // One trailing period is cut before " >" is appended: "a.com." shows "a.com >", and a null
        // link leaves the text null.
        if (link?.endsWith(".") == true) link = link.substring(0, link.length - 1)
        this.link.text = link?.plus(" >")

        itemView.setOnClickListener(ItemClickListener(item, 15))
        Glide.with(avatar)
            .load(item.imageUrl)
            .placeholder(item.placeholder)
            .centerCrop()
            .override(avatar.measuredWidth, avatar.measuredHeight)
            .into(avatar)
        Glide.with(background)
            .load(AstrologersRelinkConfig.RELINK_BACKGROUND_KEY)
            .placeholder(colorPlaceholder(16, "#252b48"))
            .transform(CenterCrop(), RoundedCorners(16.dpToPx()))
            .into(background)
    }

    companion object {
        const val PLACEHOLDER_VALUE = 0
    }
}
