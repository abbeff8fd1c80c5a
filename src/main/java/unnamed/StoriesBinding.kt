package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.astrologer.feed.stories.StoriesFragment
import genesis.nebula.module.astrologer.feed.stories.StoriesPresenterImpl

/** The view binding of layout content_stories_stories (StoriesLayout): the stories, one page each. */
class StoriesBinding(
    private val rootView: FrameLayout,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}

/** Inflates the astrologers' stories screen (StoriesFragment). */
object StoriesLayout : (LayoutInflater, ViewGroup?, Boolean) -> StoriesBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StoriesBinding {
        val view = inflater.inflate(R.layout.content_stories_stories, parent, attachToParent) as FrameLayout
        return StoriesBinding(view, view.findViewById(R.id.recyclerView))
    }
}

/** The stories screen as its presenter sees it. */
interface StoriesView

/** The stories screen's presenter (StoriesPresenterImpl). */
interface StoriesPresenter

/** The stories' paging: when the list comes to rest on a story, that story becomes the selected one. */
class StoriesScrollListener(private val fragment: StoriesFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
        if (position != null && position != RecyclerView.NO_POSITION) {
            (fragment.presenter as StoriesPresenterImpl).selectedIndex = position
        }
    }
}
