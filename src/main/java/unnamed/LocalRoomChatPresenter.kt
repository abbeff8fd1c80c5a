/*
 * Presents a local chat room. Room data is loaded through the interactor, the current room is
 * kept, and the screen switches between a local state and an open state. In the local state
 * loading shows, input is off and a product screen opens; in the open state input is on. The
 * interactor gets this presenter as its view model in onViewCreated and loses it in unbindView.
 * Sticky bus events, subscribed in onStart, either take the held room out of local mode or cancel
 * the screen. Analytics events are logged when a room opens, is joined or sends a message.
 */
package unnamed

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

class LocalRoomChatPresenter : BaseChatPresenter<LocalRoomView>(), LocalRoomContract<LocalRoomView>, ChatEventView {

    lateinit var interactor: LocalRoomInteractor
    lateinit var shadowUserManager: ShadowUserManager
    /**
     * Null until showSuccess or showMessage maps a room DTO; methods that read it do nothing while
     * it is null.
     */
    var localRoom: LocalRoom? = null

    override fun handleChatEvent(event: ChatStateEvent) {
        // A time entry is added as a single message and the view is refreshed; a message id only
        // logs send success.
        event.timeInfo?.let {
            updateMessages(listOf(it))
            refreshView()
        }

        event.messageId?.let {
            analyticsService.logEvent(AnalyticsEvent3.SendMessageSendSuccess(it))
        }
    }

    override fun showTitle(name: String) {
        // Saves the name as a text message, tagged with the pending request's page token when
        // there is one.
        disposables.add(interactor.saveMessage(TextInfo(name, pendingRequest?.pageToken)))
    }

    override fun onViewCreated(view: LocalRoomView, bundle: Bundle?) {
        super.attachView(view, bundle)

        interactor.setViewModel(this)

        // With a query, the header shows and input stays off until room data arrives; without one,
        // nothing is loaded here.
        chatRoom?.query?.let {
            view.setHeaderVisible(true)
            view.setLoadingVisible(false)
            view.setInputEnabled(false)
            disposables.add(interactor.observeRoomSummary(it))

            analyticsService.logEvent(AnalyticsEvent3.RoomOpen(it))
        }

    }

    override fun onStart() {
        super.onStart()

        // Subscriptions are grouped per owner so they can be disposed together
        val stickyEvents = StickyEventBus.stickyEvents
        val eventSubject = StickyEventBus.eventSubject
        // Reacts only to switches for the held room; leaving local mode hides loading and enables
        // input through updateViewState.
        val switchDisposable = eventSubject.ofType(RoomSwitchEvent::class.java).subscribe(StickyEventBus.ConsumerAdapter { event: RoomSwitchEvent ->
            if (event.roomId == localRoom?.id) {
                localRoom?.isLocal = false
                updateViewState()
            }
        })
        stickyEvents.getOrPut(this) { CompositeDisposable() }.add(switchDisposable)
        val closeDisposable = eventSubject.ofType(RoomClosedEvent::class.java).subscribe(StickyEventBus.ConsumerAdapter { event: RoomClosedEvent ->
            if (event.roomId == localRoom?.id) {
                router.onCancel()
            }
        })
        // Reuses the CompositeDisposable created for the switch subscription above.
        stickyEvents.getOrPut(this) { CompositeDisposable() }.add(closeDisposable)
    }

    /**
     * A local room shows loading, disables input and routes to a product screen for that room id;
     * any other room hides loading and enables input. Returns null when no room is held.
     */
    fun updateViewState() = localRoom?.let {
        if (it.isLocal) {
            view?.setLoadingVisible(true)
            view?.setInputEnabled(false)

            val product = ChatRechargeArgs(it.id, null, RoomType.LOCAL_ROOM)
            router.showProduct(product)
        } else {
            view?.setLoadingVisible(false)
            view?.setInputEnabled(true)
        }
    }

    override fun setPosition(position: Int) {
        // Logs screen-open only when position is 3 and a room id is known.
        localRoom?.id?.takeIf { position == 3 }?.let {
            analyticsService.logEvent(AnalyticsEvent3.SendMessageScreenOpen(it))
        }
    }

    /**
     * Only a room still in local mode opens payment info and logs the profile event; otherwise,
     * including with no room, it returns Unit and does nothing.
     */
    override fun onError2() = localRoom.takeIf { it?.isLocal == true }?.let {
        router.showPaymentInfo(it)

        analyticsService.logEvent(AnalyticsEvent3.RoomProfileScreenOpen(it.id))
        Unit
    } ?: Unit

    override fun onLoadingStarted() {
        // Posts a reload event before closing.
        StickyEventBus.postEvent(LocalRoomsReloadEvent(false))
        onClose()
    }

    override fun updateStatus(messagesDTO: PaginatedList<*>, shouldUpdateRoom: Boolean) {
        view?.setHeaderVisible(false)
        // Stores the pagination so that later text saves in showTitle can carry its page token.
        pendingRequest = messagesDTO.pagination

        if (shouldUpdateRoom) {
            updateViewState()
        }
        refreshView()
    }

    override fun showSuccess(localRoomDTO: LocalRoomDTO) {
        // Posts the mapped room on the sticky bus, stores it, then applies the local or open
        // state.
        val localRoom = localRoomDTO.toUserProfile()
        StickyEventBus.postEvent(SourceHolder(localRoom))
        this.localRoom = localRoom
        updateViewState()

        view?.setHeaderVisible(false)

        analyticsService.logEvent(AnalyticsEvent3.RoomJoinSuccess(localRoomDTO.id))
    }

    override fun showMessage(np: LocalRoomDTO) {
        // Unlike showSuccess, this posts nothing and leaves loading and input state unchanged.
        localRoom = np.toUserProfile()
        view?.setHeaderVisible(false)

        localRoom?.let {
            view?.showRoom(it)
            view?.showRoomDescription(it.description)
        }

        view?.showContent()
    }

    override fun unbindView() {
        // Cleared before the base unbind, so the interactor stops holding this presenter.
        interactor.setViewModel(null)
        super.unbindView()
    }

    override fun onLoadingFinished() {
        chatRoom?.query?.let { query ->
            analyticsService.logEvent(AnalyticsEvent3.RoomJoin(query))
            // The room is observed, and the header shown, only when the selection reports true.
            shadowUserManager.subscribeSelection { shadow: Boolean ->
                if (shadow) {
                    view?.setHeaderVisible(true)
                    disposables.add(interactor.observeRoom(query))
                }
            }
        }
    }
}
