/*
 * Drives a room list screen. It puts loading, empty, error and list states on a ChatRoomView.
 * Loaded rooms become list items behind a fixed header and footer item. onResume loads rooms and
 * subscribes to StickyEventBus for reload, create, source, remove, delete and unread events plus
 * one sticky location request; onPause disposes them. The items list is shared state:
 * onRoomsLoaded and addRoom replace it, while removeRoom and the unread handler edit it in place.
 * The interactor must be set before attachView, which registers this presenter with it.
 */
package unnamed

import android.os.Bundle
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable

class LocalRoomListPresenter : RoomsPresenterBase<RoomView>(), RoomPresenter<ChatRoomView>, RoomListCallbacks {

    lateinit var interactor: ScreenWithFooter
    private var disposable: io.reactivex.disposables.Disposable? = null

    /**
     * Rebuilt lists hold header, footer, then rooms; indexes into this list are what setCount and
     * setSelection receive.
     */
    private var items = ArrayList<RoomItem>()
    /**
     * Lazy, so the same header instance is reused on every rebuild; it carries an action tied back
     * to this presenter.
     */
    private val headerItem: DismissCallbackHolder by lazy { DismissCallbackHolder(PresenterAction(this)) }
    private val footerItem: RoomListTitleItem by lazy(FooterItemFactory)

    override fun loadRooms(isEmpty: Boolean) {
        (view as? ChatRoomView)?.setLoading(false)
        if (isEmpty) {
            (view as? ChatRoomView)?.showEmpty()
        }
        disposable = interactor.footer
    }

    override fun subscribeLocation() {
        // Bounds sends the router to its empty screen, Fill closes the view, and Auto is ignored.
        locationManager.setOnFilter {
            when (it) {
                is Dimension.Bounds -> router.showEmpty()
                is Dimension.Fill -> (view as? ChatRoomView)?.onCloseClicked()
                is Dimension.Auto -> Unit
            }
        }
    }

    override fun attachView(view: ChatRoomView, savedState: Bundle?) {
        this.view = view as ChatRoomView
        interactor.setPresenter(this)
        view.showContent()
        view.showSkeleton()
        view.showRetry()
        view.hideRetry()
    }

    /**
     * An IOException is shown as a connectivity error; every other throwable is shown as unknown.
     */
    override fun onError(throwable: Throwable) {
        (view as? ChatRoomView)?.hideEmpty()
        (view as? ChatRoomView)?.hideSkeleton()
        throwable.message
        if (throwable is IOException) {
            (view as? ChatRoomView)?.showErrorState(ErrorKind.INTERNET)
        } else {
            (view as? ChatRoomView)?.showErrorState(ErrorKind.UNKNOWN)
        }
    }

    override fun onNewRoomClick() {
        router.showPaywall(OnboardingStep.CommunityStep())
    }

    override fun onPause() {
        // Set to null after disposal so a later pause does not dispose it again.
        disposable?.dispose()
        disposable = null
        StickyEventBus.removeSticky(this)
    }

    override fun onResume() {
        // On the first resume items is still empty, so the empty state is shown.
        loadRooms(items.isEmpty())

        // Each subscription is kept in the bus's per-owner group so that removeSticky(this) disposes it
        val enabledSubscription = StickyEventBus.events.ofType(LocalRoomsReloadEvent::class.java).subscribe {
            loadRooms(it.enabled)
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(enabledSubscription)

        val configSubscription = StickyEventBus.events.ofType(LocalRoomCreatedEvent::class.java).subscribe {
            addRoom(it.config)
            router.addMessage(
                SearchFilter(
                    query = it.config.roomId,
                    filterType = RoomType.LOCAL_ROOM,
                )
            )
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(configSubscription)

        val sourceSubscription = StickyEventBus.events.ofType(SourceHolder::class.java).subscribe {
            // With no rooms yet there is no header/footer list to add to, so a reload is triggered
            // instead.
            if (items.isEmpty()) {
                loadRooms(false)
            } else {
                addRoom(it.source)
            }
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(sourceSubscription)

        // Remove and delete events take the same path.
        val removeSubscription = StickyEventBus.events.ofType(RemoveRoomEvent::class.java).subscribe {
            removeRoom(it.roomId)
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(removeSubscription)

        val deleteSubscription = StickyEventBus.events.ofType(DeleteRoomEvent::class.java).subscribe {
            removeRoom(it.roomId)
        }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(deleteSubscription)

        val notificationSubscription =
            StickyEventBus.events.ofType(RoomNotificationEvent::class.java).subscribe { event ->
                val index = items.indexOfFirst {
                    (it as? RoomListItem)?.roomId == event.roomId
                }
                when {
                    // The index counts header and footer, so in a list built by onRoomsLoaded the
                    // first room is 2; -1 (no such room) is ignored.
                    index != -1 -> {
                        (items[index] as RoomListItem).unread = event.unread
                        (view as? ChatRoomView)?.setCount(index)
                    }
                }
            }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(notificationSubscription)

        // Sticky event: handled once, then the sticky slot is cleared
        val locationSubscription = StickyEventBus.relay.ofType(RequestLocationEvent::class.java)
            .filter(skipNotClearEvent)
            .subscribe {
                subscribeLocation()
                // skipNotClearEvent keeps this CLEAR_STICKY action from reaching the handler
                // again.
                StickyEventBus.relay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(locationSubscription)
    }

    /**
     * An empty list only sets loading to true and leaves items untouched.
     */
    override fun onRoomsLoaded(list: List<ModelType>) {
        (view as? ChatRoomView)?.hideEmpty()
        (view as? ChatRoomView)?.hideSkeleton()
        (view as? ChatRoomView)?.setLoading(list.isEmpty())
        if (list.isNotEmpty()) {
            // Each room is ordered by RecentRoomComparator and given a click handler that routes a
            // LOCAL_ROOM search for its id.
            val newList = list.sortedWith(RecentRoomComparator()).map {
                it.toUserProfile().apply {
                    onClick = {
                        router.addMessage(
                            SearchFilter(
                                query = roomId,
                                filterType = RoomType.LOCAL_ROOM,
                            )
                        )
                    }
                }
            }
            // Example: three loaded rooms give a five-item list with header at 0 and footer at 1.
            items = ArrayList<RoomItem>().apply {
                add(headerItem)
                add(footerItem)
                addAll(newList)
            }
            (view as? ChatRoomView)?.showList(items)
        }
    }

    override fun detachView() {
        view = null
        interactor.setPresenter(null)
    }

    /**
     * Keeps only existing room items, dropping header and footer, then appends the new room,
     * re-sorts, and puts header and footer back in front.
     */
    private fun addRoom(room: RoomListItem) {
        items.filterIsInstance<RoomListItem>().toMutableList().apply rooms@{
            add(room.apply {
                onClick = { roomId ->
                    router.addMessage(
                        SearchFilter(
                            query = roomId,
                            filterType = RoomType.LOCAL_ROOM,
                        )
                    )
                }
            })
            // This uses DescendingTimeComparator, not the RecentRoomComparator that onRoomsLoaded uses.
            sortWith(DescendingTimeComparator())
            items = ArrayList<RoomItem>().apply {
                add(headerItem)
                add(footerItem)
                addAll(this@rooms)
            }
            (view as? ChatRoomView)?.showList(items)
        }
    }

    /**
     * A null index means no match, so nothing is removed; loading turns on when no room items
     * remain, even though header and footer stay.
     */
    private fun removeRoom(roomId: String) {
        items.indexOfFirstCell(SenderIdMatcher(roomId))?.let { pos ->
            items.removeAt(pos)
            (view as? ChatRoomView)?.setSelection(pos)
        }
        (view as? ChatRoomView)?.setLoading(items.filterIsInstance<RoomListItem>().isEmpty())
    }
}
