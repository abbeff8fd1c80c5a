/*
 * Renders an astrologer profile as a list of four kinds of rows (header, quote, about text and
 * facts), chosen by each item's runtime class. getItemViewType maps an item to the ordinal of
 * ProfileItemType, and onCreateViewHolder turns that ordinal back into the enum to pick the
 * binding and holder. onBindViewHolder then casts the item at the same position to the class that
 * holder expects, so the enum order has to stay in step across these methods.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import genesis.nebula.R

internal class AstrologerProfileAdapter : RecyclerAdapter<Any>() {

    @JvmField
    var items: List<Any> = ArrayList()

    override fun setItems(items: List<Any>) {
        this.items = items
        // Rebinds every row, since no difference is computed between the old and new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AstrologerProfileHeader -> ProfileItemType.HEADER.ordinal
            is Quote -> ProfileItemType.QUOTES.ordinal
            is AstrologerProfileAbout -> ProfileItemType.ABOUT.ordinal
            is AstrologerProfileFacts -> ProfileItemType.FACTS.ordinal
            else -> error("Unexpected item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val item = items[position] as AstrologerProfileHeader
                // The play icon shows only when the header asks for a video button, and a click
                // sends the clicked view through the item's event reply.
                holder.binding.playIv.isVisible = item.withVideoButton
                holder.binding.playIv.setOnClickListener {
                    item.event.reply.send(it)
                }
                // Loads the photo cropped to a circle at the image view's measured size, showing
                // the default avatar until it arrives.
                Glide.with(holder.itemView)
                    .load(item.info.photo)
                    .circleCrop()
                    .placeholder(R.drawable.avatar_default_eight)
                    .override(holder.binding.image.measuredWidth, holder.binding.image.measuredHeight)
                    .into(holder.binding.image)
            }
            is QuotesViewHolder -> {
                val item = items[position] as Quote
                holder.binding.text.text = item.text
            }
            is ReplyViewHolder -> {
                val item = items[position] as AstrologerProfileAbout
                holder.binding.text.text = item.text
            }
            is ProfileFactsListViewHolder -> {
                val item = items[position] as AstrologerProfileFacts
                // The facts row holds a nested list whose adapter must already be an
                // AstrologerFactsAdapter, or this cast throws ClassCastException.
                val adapter = holder.binding.secondaryList.adapter as ProfileFactsListViewHolder.AstrologerFactsAdapter
                adapter.setItems(item.texts)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // values()[viewType] inverts the ordinal from getItemViewType: a Quote gives 1, which maps
        // back to QUOTES and a QuotesViewHolder.
        return when (ProfileItemType.values()[viewType]) {
            ProfileItemType.HEADER -> HeaderViewHolder(
                ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ProfileItemType.QUOTES -> QuotesViewHolder(
                ItemQuoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ProfileItemType.ABOUT -> ReplyViewHolder(
                ItemAboutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ProfileItemType.FACTS -> ProfileFactsListViewHolder(
                DualRecyclerHolder.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Declaration order fixes the view type numbers, with HEADER as 0 through FACTS as 3.
     */
    enum class ProfileItemType {
        HEADER,
        QUOTES,
        ABOUT,
        FACTS
    }

}
