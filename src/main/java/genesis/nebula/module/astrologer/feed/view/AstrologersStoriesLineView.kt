/*
 * Shows a story feed as a horizontally scrolling row: init sets up the adapter, layout and
 * spacing, and assigning data hands its stories to the adapter and attaches the scroll listener.
 */
package genesis.nebula.module.astrologer.feed.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.DimenUtils
import unnamed.SpacingItemDecoration
import unnamed.StoriesFeed
import unnamed.StoriesLineAdapter
import unnamed.StoriesScrollListener

class AstrologersStoriesLineView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    var data: StoriesFeed? = null
        set(value) {
            field = value
            // A null assignment only clears the field, and the adapter keeps its earlier stories.
            value?.let { data ->
                (adapter as StoriesLineAdapter).setStories(data.stories)
                P()
                addOnScrollListener(scrollListener)
            }
        }

    init {
        super.setAdapter(StoriesLineAdapter(this))
        super.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        super.setPadding(DimenUtils.dpToPx(16), 0, DimenUtils.dpToPx(16), 0)
        // Turning off clipping lets items scroll into the 16dp padding instead of being cut at it.
        super.setClipToPadding(false)
        super.addItemDecoration(SpacingItemDecoration(DimenUtils.dpToPx(16), 0))
    }

    private val scrollListener = StoriesScrollListener(this, 1)
}
