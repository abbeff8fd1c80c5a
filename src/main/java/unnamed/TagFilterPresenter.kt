/*
 * Tag picker presenter: on bind it builds selectable items from the interactor, restores earlier
 * selections from the bundle and shows them. A shared ToggleHolder callback limits selection and
 * updates the view. showError publishes the selected ids and closes; showLoading closes without
 * publishing.
 */
package unnamed

import android.os.Bundle

class TagFilterPresenter : ContentView<ReviewsView> {
    private var view: ReviewsView? = null

    lateinit var router: TagFilterRouter

    lateinit var interactor: ItemsProvider

    private var tags = listOf<TextMeasureItem>()

    private val selectionCheck: ToggleHolder = ToggleHolder { loading ->
        selectionCheck.enabled = 3 > tags.count { it.selected }
        view?.setRefreshing(tags.any { it.selected })
        if (loading) view?.showLoading()
    }

    override fun showLoading() {
        router.close()
    }

    override fun bindView(view: ReviewsView, bundle: Bundle?) {
        this.view = view
        view.showEmpty()
        view.showError()

        //restore previous state
        val selectedTags = bundle
            ?.getStringArrayList("selectedTags")
        // The tags must be built before the restore loop, because that loop searches this list.
        tags =
            interactor.items.map { TextMeasureItem(it.id, it.value, selectionCheck) }
        // Ids with no matching tag are skipped, and repeated ids only select the same tag again.
        selectedTags
            ?.forEach { selectedTag ->
                tags.firstOrNull { tag -> tag.id == selectedTag }
                    ?.selected = true
            }
        this.view?.showReviews(tags)
        view.hideEmpty()
    }

    override fun showError() {
        // The ids are collected into an ArrayList in list order before posting.
        StickyEventBus.postEvent(TagList(tags.filter { it.selected }.mapTo(ArrayList()) { it.id }))
        router.close()
    }

    override fun unbindView() {
        view = null
    }
}
