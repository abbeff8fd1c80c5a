package unnamed

import android.os.Bundle
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable

class ChatPresenter : LifecycleView7, ErrorDataListener {
    lateinit var router: PaymentView3

    lateinit var interactor: ChatOffersSource
    
    lateinit var analytic: AnalyticsService
    
    var view: ScreenCallbacks8? = null
    private var isLoaded: Boolean = false
    /**
     * Pages start at 1; onData compares this with the result's pageCount.
     */
    private var page: Int = 1
    val messages = arrayListOf<ChatReview>()
    /**
     * The footer is built once, on first use, and reused after that.
     */
    val messageFilter: Lazy<ChatReviewFooter> = lazy {
        ChatReviewFooter(ActionWrapper2(ChatPresenterRef(this)))
    }
    val openChatReviewHandler: OpenChatReviewHandler = OpenChatReviewHandler(this)
    override fun prepare() {
        router.prepare()
    }

    override fun bindView(view: ScreenCallbacks8, savedInstanceState: Bundle?) {
        this.view = view
        interactor.setCallback(this)
        view.setupToolbar()
        view.setupList()
        view.setupRefresh()
        view.setupListeners()
        view.showLoading()
        // The result arrives later through onData or onError, the callbacks registered above.
        interactor.getOfferObservable(page)
        analytic.logEvent(ChatReviewsEvent.ScreenOpen)
    }

    override fun onError(error: Throwable) {
        view?.hideLoading()
        error.message
        // An IOException is shown as an internet error; anything else as unknown.
        when (error) {
            is IOException -> view?.showError(ErrorKind.INTERNET)
            else -> view?.showError(ErrorKind.UNKNOWN)
        }
    }

    override fun onBackPressed() {
        router.goBack()
    }

    override fun onStart() {
        val eventHandler = StickyEventHandler(this)
        val events = StickyEventBus.eventRelay.ofType(ReviewHolder::class.java)
        val filtered = events.filter(StickyEventBus.FilteredObservable(ClearStickyFilter))
        val disposable = filtered.subscribe(StickyEventBus.ConsumerAdapter(ClearStickyAfterEvent(eventHandler)))
        // Subscriptions are keyed by this presenter; onStop calls removeSticky with the same key.
        val disposables = StickyEventBus.stickyEvents.getOrPut(this) { CompositeDisposable() }
        disposables.add(disposable)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun onData(result: PaginationResult65) {
        view?.hideLoading()
        // For example, page 1 with pageCount 1 marks the list as complete.
        isLoaded = page == result.secondary.pageCount
        // Each item gets the open handler before it is appended to messages.
        result.primary.map { item ->
            item.action = openChatReviewHandler
            item
        }.also {
            messages.addAll(it)
        }
        val list =
            if (isLoaded) messages else ListUtils.plus<Any?>(messages, messageFilter.value)
        if (list.isEmpty())
            view?.showEmpty(true)
        else view?.showItems(list)
    }

    override fun unbindView() {
        view = null
        interactor.setCallback(null)
    }
}
