package unnamed

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar

/**
 * The base of a community chat's presenter: the chat's messages, oldest first, with the loader of
 * older ones on top while there are more, grouped by author and day; the screen, the router and the
 * chat (its id in query) the screen was opened with ("openChatKey").
 */
abstract class BaseChatPresenter<V : ChatSheetView> : CommunityChatPresenterContract<V> {

    lateinit var analyticsService: AnalyticsService
    lateinit var router: CommunityChatRouter

    var view: V? = null
    val disposables = CompositeDisposable()
    var chatRoom: SearchFilter? = null

    /** The cursor of the older messages; null once the oldest page is loaded. */
    var pendingRequest: PageCursor? = null

    private val messages = ArrayList<NebulatalkMessage>()
    private val loader = PaginationLoaderItem(LoadMoreItem { chatRoom?.query?.let(::showTitle) })

    /** Loads the page of older messages of this chat (named so by the chats' contracts). */
    abstract fun showTitle(name: String)

    abstract fun handleChatEvent(event: ChatStateEvent)

    open fun attachView(view: V, bundle: Bundle?) {
        this.view = view
        chatRoom = bundle?.getSerializable("openChatKey") as? SearchFilter
        view.setupRecyclerView()
        view.setupBottomSheet()
        view.setupClickListeners()
        view.loadAvatar()
    }

    override fun unbindView() {
        view = null
        disposables.clear()
    }

    override fun onStart() {
        val subscription = StickyEventBus.events.ofType(ChatStateEvent::class.java).subscribe { handleChatEvent(it) }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(subscription)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun setPosition(position: Int) {}

    override fun onClose() = router.onCancel()

    override fun onHeaderClicked() {}

    override fun onScrollToBottomClick() {
        view?.scrollToBottom()
    }

    /** Keeps these messages (a message known already is replaced), oldest first. */
    fun updateMessages(list: List<NebulatalkMessage>) {
        val ids = list.map { it.id }.toSet()
        messages.removeAll { it.id in ids }
        messages.addAll(list)
        messages.sortBy { it.createdAt }
    }

    fun onMessagesLoaded(list: List<*>?) {
        updateMessages(list.orEmpty().filterIsInstance<NebulatalkMessage>())
        refreshView()
    }

    /** Shows the messages: the first of an author's run starts a group, the first of a day shows the day. */
    fun refreshView() {
        var previous: NebulatalkMessage? = null
        messages.forEach {
            it.isFirstInGroup = previous?.user?.uuid != it.user.uuid || !sameDay(previous!!, it)
            it.isNewDayMessage = previous == null || !sameDay(previous!!, it)
            it.isIncomeMessageWithUserNick = !it.isOwn && it.isFirstInGroup
            previous = it
        }
        val items = ArrayList<NebulatalkListItem>()
        if (pendingRequest != null) items.add(loader)
        items.addAll(messages)
        view?.showItems(items)
    }

    open fun onError(error: Throwable) {
        view?.setLoaderVisible(false)
        view?.setOverlayVisible(false)
        error.message?.let { view?.showToast(it) }
    }

    private fun sameDay(first: NebulatalkMessage, second: NebulatalkMessage): Boolean {
        val one = Calendar.getInstance().apply { timeInMillis = first.createdAt * 1000 }
        val two = Calendar.getInstance().apply { timeInMillis = second.createdAt * 1000 }
        return one.get(Calendar.YEAR) == two.get(Calendar.YEAR) && one.get(Calendar.DAY_OF_YEAR) == two.get(Calendar.DAY_OF_YEAR)
    }
}
