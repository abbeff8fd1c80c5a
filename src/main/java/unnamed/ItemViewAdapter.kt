/*
 * Keeps a list of banners and shows each one as a full-size, centre-cropped ImageView built in
 * code, with no layout file. setItems replaces the whole list and redraws every page.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** A pager's banners: each page shows its image, with the bundled placeholder until it loads. */
class ItemViewAdapter(val kind: Int) : RecyclerAdapter<BannerImage>() {

    private var items: List<BannerImage> = emptyList()

    override fun setItems(item: List<BannerImage>) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // An anonymous holder is enough, because binding reads the picture straight from itemView.
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val banner = items[position]
        // This cast holds because onCreateViewHolder makes every holder's view an ImageView.
        val image = holder.itemView as ImageView
        image.setImageResource(banner.placeholderRes)
        Glide.with(image).load(banner.url).placeholder(banner.placeholderRes).into(image)
    }
}
