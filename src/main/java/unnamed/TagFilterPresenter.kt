package unnamed

import android.os.Bundle

class TagFilterPresenter : TagFilterContract<ReviewsView> {
    private var view: ReviewsView? = null

    lateinit var router: TagFilterRouter

    lateinit var interactor: ItemsProvider

    private var tags = listOf<TextMeasureItem>()

    private val selectionCheck = ToggleHolder { loading ->
        selectionCheck.enabled = 3 > tags.count { it.selected }
        view?.setRefreshing(tags.any { it.selected })
        if (loading) view?.showLoading()
    }

    override fun showLoading() {
        router.close()
    }

    override fun attachView(view: ReviewsView, bundle: Bundle?) {
        this.view = view
        view.showEmpty()
        view.showError()

        //restore previous state
        val selectedTags = bundle
            ?.getStringArrayList("selectedTags")
        tags =
            interactor.getItems().map { TextMeasureItem(it.id, it.value, selectionCheck) }
        // Tags must be rebuilt first so the restore marks the new items; saved tags with no
        // matching item are skipped.
        selectedTags
            ?.forEach { selectedTag ->
                tags.firstOrNull { tag -> tag.tag == selectedTag }
                    ?.selected = true
            }
        this.view?.showReviews(tags)
        view.hideEmpty()
    }

    override fun showError() {
        Default.postEvent(TagList(tags.filter { it.selected }.map { it.tag }))
        router.close()
    }

    override fun unbindView() {
        view = null
    }
}
