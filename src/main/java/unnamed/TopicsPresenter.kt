/*
 * Drives a HistoryView that lists topics from ChatGateway, with a row of tag filters above them.
 * bindView attaches the view and resets the interactor. onStart opens a fresh CompositeDisposable
 * and subscribes to bus events, onResume loads only when no topics are held, and onStop
 * unsubscribes and disposes. loadTopics sends the selected tags as a filter, and its callbacks
 * store the tag list, rebuild the header and topic rows, and map failures to ErrorKind. Requests
 * are started only through disposables?.add, so they run only while disposables is non-null,
 * between onStart and onStop.
 */
package unnamed

import android.os.Bundle
import genesis.nebula.R
import genesis.nebula.model.remotedata.NebulatalkTopicOpen
import genesis.nebula.module.activity.MainActivity
import java.io.IOException
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class TopicsPresenter : LifecycleAwareView<HistoryView> {
    lateinit var interactor: ChatGateway
    lateinit var analyticsService: AnalyticsService
    lateinit var router: FeedRouter
    lateinit var context: MainActivity

    var disposables: CompositeDisposable? = null
    /**
     * This is lazy because context is lateinit and cannot be set before construction ends, so
     * building the tag during initialization would throw. The All tag starts selected and is never
     * part of tagItems.
     */
    private val allTag = lazy {
        ReviewFilter("ALL", context.getString(R.string.feed_tags_all), true, FeedTagClickAction(this))
    }
    /**
     * This one header instance is reused, and its tags list is replaced on each successful load.
     */
    val selection = TagsSubHeader(null)
    /**
     * Filled by the tags callback with every tag unselected. While it is empty, the request's
     * second argument is true.
     */
    private var tagItems: List<ReviewFilter> = emptyList()
    var tags: List<NebulatalkListItem> = ArrayList()
    var view: HistoryView? = null

    override fun bindView(v: HistoryView, savedState: Bundle?) {
        view = v
        // The interactor is reset each time a view is bound, before any load runs.
        interactor.reset()
        view?.apply {
            hideSearch()
            showSearch()
            hideLoading()
        }
    }

    override fun onResume() {
        // reload items
        if (tags.isEmpty()) {
            // Returning to the screen with topics already held does not reload them.
            loadTopics(true)
        }
    }

    override fun onStart() {
        disposables = CompositeDisposable()
        val updates = StickyEventBus.bus.ofType(TopicUpdateEvent::class.java)
            .subscribe { event: TopicUpdateEvent ->
                val position = tags.indexOfFirst { it is NebulatalkTopicItem && StringMatchPredicate(event.name)(it) }.takeIf { it >= 0 }
                position?.apply {
                    val headerSize = if (interactor.isAuthorized()) 2 else 1
                    view?.showItemAt(this + headerSize, TopicCountersChange(event.enabled))
                }
            }
        // The subscription is stored under this presenter's key so that the cleanup in onStop can
        // find it.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(updates)

        // timing operator picked by the bus mode, over a one second window
        val mode = EventBus.ThrottleMode.Debounce
        val refreshEvents = EventBus.bus.ofType(NebulatalkFeedPresenter.DebouncedRefresh::class.java)
        // The operator is chosen by the ordinal of the fixed mode, so which branch runs depends on
        // where Debounce sits in ThrottleMode's declaration order.
        val timedEvents = when (mode.ordinal) {
            0 -> refreshEvents.throttleLatest(1000L, TimeUnit.MILLISECONDS)
            1 -> refreshEvents.debounce(1000L, TimeUnit.MILLISECONDS)
            2 -> refreshEvents.throttleFirst(1000L, TimeUnit.MILLISECONDS)
            else -> throw NoWhenBranchMatchedException()
        }
        // RxJava's timed operators emit on the computation scheduler, so results are moved to the
        // main thread before loadTopics touches the view.
        val refresh = timedEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Passing false skips the empty-state reset that an initial load performs.
                loadTopics(false)
            }
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(refresh)

        val topicOpens = StickyEventBus.bus.ofType(NebulatalkTopicOpen::class.java)
            .subscribe { openChat: NebulatalkTopicOpen ->
                val topicId = openChat.topicId
                val request = ChatRequest(emptyList())
                // The request carries no tag filter, and SelectItemByIdFunction handles its result
                // using topicId.
                disposables?.add(interactor.request(request, false, SelectItemByIdFunction(this, topicId), null, IgnoreErrorFunction))
            }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(topicOpens)
    }

    override fun onStop() {
        // After disposables is set to null, any later loadTopics call skips its request entirely.
        StickyEventBus.removeSticky(this)
        EventBus.unsubscribe(this)
        disposables?.dispose()
        disposables = null
    }

    override fun setLoading(isLoading: Boolean) {
        loadTopics(isLoading)
    }

    private fun loadTopics(isLoading: Boolean) {
        if (isLoading) {
            view?.apply {
                showEmptyState()
                setLoading(false)
            }
        }
        // Only selected tags become filters. For example, with A selected and B not, the request
        // carries just IdValuePair(A.id, A.title).
        val request = ChatRequest(
            tagItems
                .filter { it.selected }
                .map { IdValuePair(it.id, it.title) }
        )
        // The three callbacks handle the topic page, the tag list and failures, in that order.
        disposables?.add(interactor.request(request, tagItems.isEmpty(), { res: NebulatalkTopicPage ->
            view?.hideEmptyState()
            view?.showLoading()
            // update tag items
            selection.tags = listOf(allTag.value) + tagItems // All first: the tag row reads it at index 0
            val instructionBlock = if (interactor.isAuthorized()) {
                val title = context.getString(R.string.user_main_instruction_block_title)
                val message = context.resources.getStringArray(R.array.nebulatalk_instructions).toList()
                InstructionHeaderItem(
                    InstructionBlock(
                        title,
                        message,
                        FeedInstructionsDismissAction(this)
                    )
                )
            } else {
                null
            }
            // show items
            tags = res.items.orEmpty()
                .map { it.toSendEvent(TopicActionHandler(this)) }
            // When the page has no topics, showHistory is not called.
            view?.setLoading(tags.isEmpty())
            if (tags.isNotEmpty()) {
                // The row order is instruction block, selection header, then topics, and the
                // offset in the update handler depends on this order.
                val data = listOfNotNull(instructionBlock, selection) + tags
                view?.showHistory(data)
            }
        }, { tags: List<IdValuePair>? ->
            tagItems = tags?.map { ReviewFilter(it.id, it.value, false, FeedTagClickAction(this)) } ?: emptyList()
        }, {
            view?.apply {
                showLoading()
                // An IOException is shown as an INTERNET error; any other failure is shown as
                // UNKNOWN.
                if (it is IOException) {
                    showDetails(ErrorKind.INTERNET)
                } else {
                    showDetails(ErrorKind.UNKNOWN)
                }
            }
            // The lambda returns the failure's message, which may be null.
            it.message
        }))
    }

    override fun unbindView() {
        view = null
    }
}
