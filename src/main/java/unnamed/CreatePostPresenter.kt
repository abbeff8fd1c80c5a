/*
 * Drives a post-creation form. While resumed, it listens on StickyEventBus for TagList events,
 * turns the matching interactor items into removable tags held in items, and shows them. fillForm
 * builds a NebulatalkNewPost from the form and those tags, and passes it to the interactor once
 * shadowUserManager reports true. onSuccess and onError report the outcome. The lateinit fields
 * must be set before use, and view is null outside bindView/unbindView, so view calls are skipped
 * then.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Editable
import genesis.nebula.R
import java.io.File
import io.reactivex.disposables.CompositeDisposable

class CreatePostPresenter : EditableFormView<ExchangeView>, PostCreateCallback {

    lateinit var analyticsService: AnalyticsService
    lateinit var router: ClubPostCreateScreenRouter
    lateinit var interactor: ItemListSource
    lateinit var context: Context
    lateinit var shadowUserManager: BooleanObservable
    private var view: ExchangeView? = null
    /**
     * The selected tags, replaced on each TagList event and read when building the post and the
     * analytics.
     */
    private var items: List<NebulatalkClosableTag> = emptyList()
    /**
     * The position is taken before removal, so showCount gets the removed tag's old index. A tag
     * not in the list gives -1, but its removal then fails and nothing is shown.
     */
    private val itemAction: (NebulatalkClosableTag) -> Unit = {
        val position = items.indexOf(it)
        // Tags can only be removed when the current list is mutable
        val isSuccess = (items as? ArrayList<NebulatalkClosableTag>)?.remove(it) ?: false
        if (isSuccess) {
            view?.showCount(position)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Progress is hidden directly only with no loading and no tags. For example, isLoading
        // false with two tags still shows the confirmation dialog.
        if (!isLoading && items.isEmpty()) {
            router.hideProgress()
        } else {
            router.showItem(
                ConfirmationDialogModel(
                    title = context.getString(2131952516),
                    subtitle = context.getString(2131952515),
                    hint = context.getString(R.string.alert_action_discard),
                    tag = context.getString(R.string.alert_action_cancel),
                    onSelected = {
                        router.hideProgress()
                    }
                )
            )
        }
    }

    override fun clearErrors() {
        // Sends the ids of the current tags, in list order, as a fresh ArrayList.
        router.showItems(items.mapTo(ArrayList()) { it.id })
    }

    override fun onError(error: Throwable) {
        view?.setEnabled(false)
        router.showEmpty(
            BottomSheetInfo(
                title = context.getString(2131951851),
                message = context.getString(2131951850),
                button = DialogButton(context.getString(2131951821)) {
                    router.hideProgress()
                }
            )
        )
        error.message
    }

    override fun bindView(view: ExchangeView, bundle: Bundle?) {
        this.view = view
        interactor.attachView(this)
        this.view?.close()
        this.view?.hideProgress()
        this.view?.showEmpty()
        this.view?.showRetry()
        this.view?.refresh()
        this.view?.goBack()
        this.view?.showLoading()
        this.view?.hideEmpty()
    }

    override fun onPause() {
        StickyEventBus.completeSticky(this)
    }

    override fun onResume() {
        // Filtering interactor.items keeps the interactor's order, not the event's: items a, b, c
        // with event tags c, a yield a, c.
        val disposable = StickyEventBus.rxSubject.ofType(TagList::class.java).subscribe { event ->
            val nebulatalkTags = interactor.items
                .filter { event.tags.contains(it.id) }
                .map { NebulatalkClosableTag(it.id, it.value, itemAction) }

            items = nebulatalkTags
            view?.showItems(nebulatalkTags)
        }
        // Subscriptions are kept per owner so that removeSticky can dispose them
        StickyEventBus.stickyEventsMap.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onSuccess(dto: ConversationSummary) {
        view?.setEnabled(false)
        StickyEventBus.postEvent(NebulatalkPostCreatedEvent(NebulatalkPostItemMapper.toPost(dto, null)))
        router.hideProgress()
        // Analytics gets the post uuid and "All" when no tag was chosen; otherwise the titles are
        // joined by ", ", for example "Love, Work".
        analyticsService.logEvent(
            NebulatalkEvent.Nebutalk3PostSuccess(
                dto.uuid, if (items.isEmpty()) "All" else items.joinToString(transform = {
                    it.title
                })
            )
        )
    }

    override fun unbindView() {
        this.view = null
        // Undoes the attachView(this) made in bindView.
        interactor.attachView(null)
        StickyEventBus.completeSticky(this)
    }

    override fun fillForm(title: Editable, message: Editable?, image: File?) {
        view?.clearList()
        // Text content is added only for a non-empty message, and before the image if there is
        // one. A whitespace-only message still counts.
        val content = listOfNotNull(
            if (message != null && message.toString() != "") ContentSource.TextSource(message.toString()) else null,
            image?.let { ContentSource.FileSource(it) }
        )
        val itemId = NebulatalkNewPost(
            message = title.toString(),
            content = content,
            tags = items.map { IdValuePair(it.id, it.title) },
            topic = interactor.title
        )
        // The post is sent only on true. The view is enabled first, and onSuccess and onError
        // disable it again.
        shadowUserManager.subscribeSelection { selected ->
            if (selected) {
                view?.setEnabled(true)
                interactor.loadItem(itemId)
            }
        }
    }
}
