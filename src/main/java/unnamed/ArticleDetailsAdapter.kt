/*
 * Sorts each ChatComponent into one of three view types: text-like items share a TextHolder that
 * shows any mix of title, HTML body and highlighted line, pictures load through Glide into a bare
 * full-width ImageView, and other items get a blank zero-size view. Binding casts to TextHolder
 * for every type mapped to TEXT, so getItemViewType and onBindViewHolder must agree.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The article screen's list (ArticleDetailsFragment.articleAdapter): the article's text blocks as
 * HTML, its pictures, its highlighted passages and its comments. Other items (offers, the author's
 * card) take no room yet.
 */
class ArticleDetailsAdapter : RecyclerAdapter<ChatComponent>() {

    /**
     * The list last passed to setItems; empty at first, so no rows show until then.
     */
    private var items: List<ChatComponent> = emptyList()

    override fun setItems(item: List<ChatComponent>) {
        items = item
        // No diffing: every visible row rebinds after each call.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * A class added to the TEXT group also needs a branch in onBindViewHolder, or its row stays
     * blank.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ArticleFirstTextItem, is StringHolder, is HighlightStarItem, is ColoredLabel -> TEXT
        is ContentImageItem -> IMAGE
        else -> NONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TEXT -> TextHolder(ArticleTextBinding.inflate(android.view.LayoutInflater.from(parent.context), parent))
        // Full width with wrapped height, and adjustViewBounds lets the height follow the
        // picture's aspect ratio.
        IMAGE -> object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
        }) {}
        else -> object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(0, 0) }) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is ArticleFirstTextItem -> (holder as TextHolder).bind(null, item.name, null)
            is StringHolder -> (holder as TextHolder).bind(null, item.value, null)
            is HighlightStarItem -> (holder as TextHolder).bind(null, null, item.text)
            is ColoredLabel -> (holder as TextHolder).bind(item.color?.name, item.text, null)
            is ContentImageItem -> Glide.with(holder.itemView).load(item.url).into(holder.itemView as ImageView)
        }
    }

    /** A text row: an optional title, the text as HTML, an optional highlighted passage. */
    class TextHolder(private val binding: ArticleTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String?, html: String?, highlight: String?) {
            // Each part hides when its argument is null; a HighlightStarItem passes only the
            // highlight, so only the subtitle shows.
            binding.title.isVisible = title != null
            binding.title.text = title
            binding.article.isVisible = html != null
            binding.article.text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            binding.subtitle.isVisible = highlight != null
            binding.subtitle.text = highlight
        }
    }

    private companion object {
        const val NONE = 0
        const val TEXT = 1
        const val IMAGE = 2
    }
}
