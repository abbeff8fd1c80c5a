package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Editable
import genesis.nebula.R
import java.io.File
import io.reactivex.disposables.CompositeDisposable

class CreatePostPresenter : EditableFormView, ResultCallback8 {

    lateinit var analyticsService: AnalyticsService
    lateinit var router: ContentView6
    lateinit var interactor: ItemListSource
    lateinit var context: Context
    lateinit var shadowUserManager: BooleanObservable
    private var view: ExchangeView? = null
    private var items: List<NebulatalkClosableTag> = emptyList()
    private val itemAction: (NebulatalkClosableTag) -> Unit = {
        val position = items.indexOf(it)
        // Tags can only be removed when the current list is mutable
        val isSuccess = (items as? ArrayList<NebulatalkClosableTag>)?.remove(it) ?: false
        if (isSuccess) {
            // position is read before removal, so it is the removed tag's former index.
            view?.showCount(position)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Exits directly only when not loading and no tags are chosen; otherwise a discard dialog
        // must confirm first.
        if (!isLoading && items.isEmpty()) {
            router.hideProgress()
        } else {
            router.showItem(
                StyledTextItem2(
                    title = context.getString(2131952516),
                    message = context.getString(2131952515),
                    buttonTitle = context.getString(R.string.alert_action_discard),
                    buttonClose = context.getString(R.string.alert_action_cancel),
                    onSelected = {
                        router.hideProgress()
                    }
                )
            )
        }
    }

    override fun clearErrors() {
        router.showItems(items.map { it.tagId })
    }

    override fun showError(error: Throwable) {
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

    override fun onViewAttached(view: ExchangeView, bundle: Bundle?) {
        this.view = view
        interactor.setOutput(this)
        this.view?.setupToolbar()
        this.view?.setupTitleInput()
        this.view?.setupMessageInput()
        this.view?.setupImagePicker()
        this.view?.setupTagList()
        this.view?.setupAddTagButton()
        this.view?.setupKeyboard()
        this.view?.setupSubmitButton()
    }

    override fun onPause() {
        StickyEventBus.removeSticky(this)
    }

    override fun onResume() {
        // A new subscription is added on every resume; onPause removes it, so pairing them avoids
        // duplicate handlers.
        val disposable = StickyEventBus.bus.ofType(TagList::class.java).subscribe { event ->
            val nebulatalkTags = interactor.items
                .filter { event.tags.contains(it.id) }
                .map { NebulatalkClosableTag(it.id, it.value, itemAction) }

            // Replaces the list wholesale, discarding any tags removed since the last event.
            items = nebulatalkTags
            view?.showItems(nebulatalkTags)
        }
        // Subscriptions are kept per owner so that removeSticky can dispose them
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onSuccess(dto: ConversationSummary) {
        view?.setEnabled(false)
        StickyEventBus.postEvent(ModuleHolder2(post = dto.toPost(null)))
        router.hideProgress()
        // The logged tag field is "All" with no tags, else the titles joined by ", ".
        analyticsService.logEvent(
            AnalyticsEvent5.Nebutalk3PostSuccess(
                dto.uuid, if (items.isEmpty()) "All" else items.joinToString(transform = {
                    it.tagTitle
                })
            )
        )
        analyticsService.logEvent(AppEvent.PostCreatedEvent, listOf(AnalyticsAgency.Iterable))
    }

    override fun unbindView() {
        this.view = null
        // Undoes the setOutput(this) made in onViewAttached.
        interactor.setOutput(null)
        StickyEventBus.removeSticky(this)
    }

    override fun fillForm(title: Editable, message: Editable?, image: File) {
        view?.clearList()
        // An empty message is skipped; the image is always included, after any text.
        val content = listOfNotNull(
            if (message != null && message.toString() != "") ContentSource.TextSource(message.toString()) else null,
            ContentSource.FileSource(image)
        )
        val itemId = ItemId2(
            message = title.toString(),
            content = content,
            tags = items.map { IdValuePair(it.tagId, it.tagTitle) },
            topic = interactor.title
        )
        // The post is only sent once the selection callback reports true.
        shadowUserManager.subscribeSelection { selected ->
            if (selected) {
                view?.setEnabled(true)
                interactor.loadItem(itemId)
            }
        }
    }
}
