/*
 * Keeps its own copy of the rows and tells them apart by class, so a row of any other class throws
 * when the list asks for its view type. Each holder is one bare LinearLayout, laid out across for
 * the numbers row and down for the others. Every bind empties that layout and builds its children
 * again from the row's model. Taps on the chat and video labels go straight to the header's own
 * actions.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import genesis.nebula.R

/**
 * The rows above an astrologer's profile pages, as DescriptionPresenter lists them: the header
 * (photo, name, rating, experience, the chat and video buttons), the astrologer's quote and the row
 * of their numbers.
 */
class AstrologerProfileHeaderAdapter : RecyclerAdapter<Any>() {

    val items = ArrayList<Any>()

    override fun setItems(item: List<Any>) {
        // Clearing before adding makes each call replace the rows rather than append, and
        // notifyDataSetChanged then redraws every row with no per-row diff.
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is AstrologerDescriptionHeader -> HEADER
        is QuoteText -> QUOTE
        is AstrologerStatsItem -> STATS
        else -> error("Unexpected item type")
    }

    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            // Only the numbers row runs horizontally, so its labels can share the width through
            // the weights set in text().
            orientation = if (viewType == STATS) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = (holder as RowHolder).row
        val context = row.context
        // Holders are reused across positions, so the last row's views must go before this row's
        // are added, or they would pile up.
        row.removeAllViews()
        fun text(value: CharSequence, id: Int = android.view.View.NO_ID) = TextView(context).also {
            it.id = id
            it.text = value
            it.gravity = Gravity.CENTER
            // In a horizontal row each label gets width 0 and weight 1, so three numbers split the
            // width into thirds; in a vertical row labels wrap their text.
            row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).takeIf { row.orientation == LinearLayout.HORIZONTAL }
                ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        when (val item = items[position]) {
            is AstrologerDescriptionHeader -> {
                val photo = ImageView(context)
                // The photo is 96dp square, converted to pixels at the context's density.
                row.addView(photo, LinearLayout.LayoutParams(context.dpToPx(96), context.dpToPx(96)))
                Glide.with(photo).load(item.info.imageUrl).circleCrop().placeholder(R.drawable.img_article_placeholder).into(photo)
                text(item.info.name, R.id.name)
                text(item.rating)
                text(item.experience)
                // The chat label appears only when the header asks for it; a null action makes its
                // tap do nothing.
                if (item.withChatButton) text(context.getString(R.string.chat_button)).setOnClickListener { item.openChatAction?.invoke() }
                if (item.withVideoButton) text("▶").setOnClickListener { item.openVideoAction?.invoke() }
            }
            is QuoteText -> text(item.text)
            is AstrologerStatsItem -> item.stats.forEach { text(it) }
        }
    }

    /**
     * These values are the view types that onCreateViewHolder receives to choose the row's
     * orientation.
     */
    private companion object {
        const val HEADER = 0
        const val QUOTE = 1
        const val STATS = 2
    }
}
