/*
 * Shows image URLs through InfiniteLoopAdapter. Each item is a full-size frame holding a centred
 * vertical scroll view, which wraps an image loaded by Glide. setItems swaps the list and redraws
 * every row, and realItemCount reports the list's own size. bindItem finds the image by walking
 * the view tree that ImageViewHolder builds in code, so the two must change together.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

class ImageListAdapter : InfiniteLoopAdapter() {

    /**
     * Starts empty, so realItemCount is 0 until setItems runs.
     */
    private var items: List<String> = ArrayList()

    override fun setItems(items: List<String>) {
        this.items = items
        // No diff is computed, so every bound row is redrawn.
        notifyDataSetChanged()
    }

    override val realItemCount: Int
        get() = items.size

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ImageViewHolder
        // position indexes the list directly, so it must lie within 0 until realItemCount or this
        // throws.
        val url = items[position]
        // These casts depend on createLayout's nesting: FrameLayout, then the ScrollView at child
        // 0, then the image at its child 0.
        val scrollView = (viewHolder.itemView as FrameLayout).getChildAt(0) as ScrollView
        val imageView = scrollView.getChildAt(0) as AppCompatImageView

        Glide.with(imageView.context)
            .load(url)
            .into(imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(parent.context)
    }

    class ImageViewHolder(context: Context) :
        BaseViewHolder(createLayout(context)) {

        companion object {
            private fun createLayout(context: Context) = FrameLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // The scroll view wraps its content's height and is centred, so short images sit
                // in the middle and tall ones can scroll.
                val scrollView = ScrollView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }

                    val imageView = AppCompatImageView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Keeps the aspect ratio when the width fills the parent, which sets the
                        // height the scroll view measures.
                        adjustViewBounds = true
                    }

                    addView(imageView)
                }

                addView(scrollView)
            }
        }

    }
}
