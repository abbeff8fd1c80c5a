package genesis.nebula.module.astrologer.feed.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.view.LightVideoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import unnamed.StoriesPresenter

/**
 * The astrologers' stories (its model under "model": the feed's astrologers and the one tapped):
 * one page a story, the astrologer's video playing under their name; the list opens on the
 * selected story, which the paging keeps up to date, so a reload on resume opens where it was.
 */
class StoriesPresenterImpl : StoriesPresenter {

    private var view: StoriesFragment? = null

    val scope = CoroutineScope(Dispatchers.Main)

    var job: Job? = null

    var model: StoriesFragment.Model? = null

    /** The story on screen; the model's selected one at first. */
    var selectedIndex: Int? = null

    fun attach(view: StoriesFragment, arguments: Bundle?) {
        this.view = view
        model = arguments?.let { BundleCompat.getParcelable(it, "model", StoriesFragment.Model::class.java) }
        selectedIndex = model?.selectedIndex
    }

    fun loadStories(model: StoriesFragment.Model?) {
        val recyclerView = view?.binding?.recyclerView ?: return
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = StoriesAdapter(model?.items.orEmpty())
        selectedIndex?.let { recyclerView.scrollToPosition(it) }
    }

    fun detach() {
        job?.cancel()
        view = null
    }

    private class StoriesAdapter(private val stories: List<Astrologer>) : RecyclerView.Adapter<StoryHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            StoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.content_stories_story, parent, false))

        override fun onBindViewHolder(holder: StoryHolder, position: Int) {
            val astrologer = stories[position]
            holder.name.text = astrologer.name
            astrologer.videoUrl?.let { holder.video.model = LightVideoView.Model(it) }
        }

        override fun getItemCount() = stories.size
    }

    private class StoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val video: LightVideoView = view.findViewById(R.id.videoView)
        val name: TextView = view.findViewById(R.id.name)
    }
}
