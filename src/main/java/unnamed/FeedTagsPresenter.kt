/*
 * Presenter for the feed tag filter screen. bindView builds the tag list with a synthetic "ALL"
 * entry first and marks the saved tags as selected. close saves the chosen tag ids, posts
 * FeedTagsSavedEvent, navigates back and logs the chosen titles.
 */
package unnamed

import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import javax.inject.Inject

class FeedTagsPresenter : BackHandlingView<ListView> {
    /**
     * Lazy, so context must be assigned before the first bindView, or reading it throws.
     */
    private val allTag by lazy { IdValuePair("ALL", context.getString(R.string.feed_tags_all)) }

    lateinit var context: MainActivity

    @Inject
    lateinit var interactor: FeedTagsInteractor

    @Inject
    lateinit var router: Reloadable

    @Inject
    lateinit var analyticsService: AnalyticsService

    private var view: ListView? = null

    var tags: List<ReviewFilter> = emptyList()

    override fun onBackPressed() {
        router.onBackPressed()
    }

    override fun bindView(view: ListView, savedInstanceState: Bundle?) {
        this.view = view
        var selectedTags = mutableListOf<String>()
        val tags = interactor.getTitles()
        // With no saved tags, for example null or an empty list, the selection becomes ["ALL"], so
        // only the ALL row starts out selected.
        if (tags.isNullOrEmpty()) {
            selectedTags = mutableListOf("ALL")
        } else {
            selectedTags.addAll(tags)
        }

        // The "ALL" tag goes before the interactor's tags, where the list's adapter looks for it
        val allTags = listOf(allTag)
        val items = allTags.plus(interactor.getItems())
            .map { item ->
                ReviewFilter(item.id, item.value, selectedTags.contains(item.id)) {}
            }
        this.tags = items
        view.showEmpty()
        view.hideLoading()
        view.showLoading()
        view.showMembers(this.tags)
        view.setupList()
    }

    override fun unbindView() {
        view = null
    }

    override fun close() {
        // "ALL" is never saved. If only ALL is selected, an empty list is stored, and the next
        // bindView turns that back into an ALL selection.
        interactor.saveSelectedTags(tags.filter { it.id != "ALL" && it.selected }.map { it.id })
        StickyEventBus.postEvent(FeedTagsSavedEvent)
        router.onBackPressed()

        // Logged after navigating back. It reports titles rather than ids, with the same filter as
        // the save.
        analyticsService.logEvent(
            NebulatalkEvent.Nebutalk3FilterApplyTap(
                options = tags.filter { it.id != "ALL" && it.selected }.map { it.title }
            )
        )
    }
}
