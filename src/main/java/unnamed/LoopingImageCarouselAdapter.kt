/*
 * Shows a list of image strings in a RecyclerView by extending InfiniteLoopAdapter, reporting the
 * real list size through getRealItemCount and binding rows by position in bindItem. setItems
 * replaces the list and refreshes every row. Each row is a full-size FrameLayout holding one
 * bottom-aligned image view, into which Glide loads the row's string.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class LoopingImageCarouselAdapter : InfiniteLoopAdapter<String>() {

    var items: List<String> = mutableListOf()
        private set

    override fun getRealItemCount(): Int = items.size

    /**
     * The list reference is stored as given. notifyDataSetChanged then redraws every row, because
     * no diff is computed.
     */
    override fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(parent.context)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes items directly, so it must lie in 0 until items.size, otherwise this
        // throws IndexOutOfBoundsException.
        val item = items[position]
        with(holder as ImageViewHolder) {
            // The cast relies on createLayout: the root is a FrameLayout whose only child, at
            // index 0, is the image view.
            val imageView = (itemView as FrameLayout).getChildAt(0) as AppCompatImageView
            Glide.with(imageView.context)
                .load(item)
                .into(imageView)
        }
    }

    class ImageViewHolder(context: Context) : BaseViewHolder(createLayout(context)) {
        companion object {
            private fun createLayout(context: Context) = FrameLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                addView(
                    AppCompatImageView(context).apply {
                        // WRAP_CONTENT height with adjustViewBounds keeps the image's aspect
                        // ratio, and the gravity pins it to the bottom of the full-size frame.
                        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            gravity = Gravity.BOTTOM
                        }
                        adjustViewBounds = true
                    }
                )
            }
        }
    }
}
