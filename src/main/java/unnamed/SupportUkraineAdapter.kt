/*
 * Keeps the list handed to setItems and draws each item as one full-width image that Glide loads
 * from its URL. Calling setItems swaps in the new list and redraws every row.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** The support-Ukraine screen's pages, one image each. */
class SupportUkraineAdapter : RecyclerAdapter<AdapterItem>() {
    private var items: List<AdapterItem> = ArrayList()

    /** A page: the image at imageUrl. */
    class PageItem(val imageUrl: String) : AdapterItem

    override fun setItems(item: List<AdapterItem>) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = AppCompatImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With a wrap-content height, adjustViewBounds makes the image's height follow its aspect
        // ratio at full width.
        image.adjustViewBounds = true
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView as AppCompatImageView
        // Every item must be a PageItem for this cast to hold.
        Glide.with(image).load((items[position] as PageItem).imageUrl).into(image)
    }
}
