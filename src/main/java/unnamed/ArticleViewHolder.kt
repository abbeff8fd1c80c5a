/*
 * Binds one Article into a list row: it loads the article and author images with Glide, fills the
 * title, author name and read time, and toggles the star and free-label views from the category
 * and bookmark flag. A tap forwards to the article's own onClick, and clear removes that listener.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

class ArticleViewHolder(private val binding: ArticleItemBinding) : BaseViewHolder(binding.root) {

    /**
     * 16 dp converted to pixels once per holder and used as the radius of all four corners of both
     * images.
     */
    private val itemSpacing: Float =
        itemView.context.dpToPx(16).toFloat()

    init {
        val tvPremium: TextView = binding.articleFreeLabel
        // The label's rounded background is set once here, since bind only changes its visibility.
        ViewUtils2.applyRoundedBackground(tvPremium, 6, "#FDD2BC")
    }

    override fun clear() {
        itemView.setOnClickListener(null as View.OnClickListener?)
    }

    fun bind(article: Article) {
        val binding = binding
        com.bumptech.glide.Glide.with(binding.articleImage.context)
            .load(article.image)
            .transform(
                CenterCrop(),
                GranularRoundedCorners(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
            )
            .placeholder(2131232200)
            .into(binding.articleImage)
        val author = article.author
        // author may be null, in which case Glide is given a null model and the author name below
        // is set to null.
        com.bumptech.glide.Glide.with(binding.authorImage.context)
            .load(author?.imageUrl)
            .transform(
                CenterCrop(),
                GranularRoundedCorners(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
            )
            .placeholder(2131232023)
            .circleCrop()
            .into(binding.authorImage)
        binding.articleTitle.text = article.title
        binding.authorName.text = author?.name
        binding.readTime.text = article.getReadTimeText(context = itemView.context)
        val ivBookmarked: View = binding.articleCelebrityStar
        // The star shows only for Celebrity articles.
        ivBookmarked.visibility = if (article.category == ProductCategory.Celebrity) View.VISIBLE else View.GONE
        val tvPremium: View = binding.articleFreeLabel
        // The free label shows only for a Celebrity article that is not bookmarked: a bookmarked
        // Celebrity article gives i = 0 and hides it, and every other category also gives 0.
        val i = if (article.bookmarked || article.category != ProductCategory.Celebrity) 0 else 1
        tvPremium.visibility = if (i == 0) View.GONE else View.VISIBLE
        // Cleared on each bind so a reused row starts without a background.
        itemView.background = null
        // Each bind replaces the previous listener; a null onClick makes the tap do nothing.
        itemView.setOnClickListener { article.onClick?.invoke(article) }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
