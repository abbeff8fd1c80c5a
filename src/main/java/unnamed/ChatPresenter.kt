/*
 * Drives a paged list of chat reviews: bindView shows progress and requests the current page, and
 * the interactor answers through onData or onError. Each page's reviews are appended to messages,
 * with a LoadMoreItem footer added until the last page arrives. onStart subscribes to sticky
 * ReviewHolder events so an updated review replaces its entry, and onStop removes that
 * subscription. unbindView clears the view and the interactor callback so late results go nowhere.
 */
package unnamed

import android.os.Bundle
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable

class ChatPresenter : ChatReviewsPresenter<ChatsReviewView>, ErrorDataListener {
    lateinit var router: ChatReviewsRouter

    lateinit var interactor: ChatOffersSource
    
    lateinit var analytic: AnalyticsService
    
    var view: ChatsReviewView? = null
    private var isLoaded: Boolean = false
    /**
     * Last requested page, incremented before a load-more request and decremented if that request
     * fails.
     */
    private var page: Int = 1
    private var loadingMore: Boolean = false
    val messages = arrayListOf<ChatReview>()
    /**
     * Built on first access, so every page reuses the same footer whose click requests the next
     * page.
     */
    val messageFilter: kotlin.Lazy<LoadMoreItem> = lazy {
        LoadMoreItem {
            loadingMore = true
            interactor.getOfferObservable(++page)
        }
    }
    val openChatReviewHandler: OpenChatReviewHandler = OpenChatReviewHandler(this)
    override fun onFooterButtonClick() {
        router.openAstrologers()
    }

    override fun bindView(view: ChatsReviewView, savedInstanceState: Bundle?) {
        this.view = view
        interactor.setCallback(this)
        view.setupToolbar()
        view.setupRecyclerView()
        view.loadBackground()
        view.setupFooterButton()
        view.showProgress()
        interactor.getOfferObservable(page)
        analytic.logEvent(ChatReviewsEvent.ScreenOpen)
    }

    override fun onError(error: Throwable) {
        view?.hideProgress()
        // Only a failed load-more undoes the increment; a failed first load keeps page 1.
        if (loadingMore) {
            page--
            loadingMore = false
        }
        error.message
        when (error) {
            is IOException -> view?.showError(ErrorKind.INTERNET)
            else -> view?.showError(ErrorKind.UNKNOWN)
        }
    }

    override fun onBackPressed() {
        router.close()
    }

    override fun onStart() {
        val eventHandler = StickyEventHandler(this)
        val events = StickyEventBus.eventRelay.ofType(ReviewHolder::class.java)
        val filtered = events.filter(StickyEventBus.PredicateAdapter(ClearStickyFilter::invoke))
        val disposable = filtered.subscribe(StickyEventBus.ConsumerAdapter(ClearStickyAfterEvent(eventHandler)))
        // Subscriptions are grouped under this presenter, the same key onStop passes to
        // removeSticky.
        val disposables = StickyEventBus.stickyEvents.getOrPut(this) { CompositeDisposable() }
        disposables.add(disposable)
    }

    override fun onStop() {
        StickyEventBus.removeSticky(this)
    }

    override fun onData(result: ChatReviewsPage) {
        view?.hideProgress()
        loadingMore = false
        // Example: page 3 with meta.lastPage 3 marks the list complete and drops the footer.
        isLoaded = page == result.meta.lastPage
        // Attaches the shared click handler to each review before it is stored.
        result.reviews.map { item ->
            item.action = openChatReviewHandler
            item
        }.also {
            messages.addAll(it)
        }
        val list =
            if (isLoaded) messages else ListUtils.plus<ChatComponent>(messages, messageFilter.value)
        // The list can be empty only once complete, since until then the footer is always present.
        if (list.isEmpty())
            view?.setEmptyState(true)
        else view?.showReviews(ArrayList(list))
    }

    override fun unbindView() {
        view = null
        interactor.setCallback(null)
    }
}
