/*
 * Presents the direct-talk room list: it binds a view, subscribes itself to the interactor, and
 * turns incoming list items into NebulatalkRoom models that share one open action. Subscriptions
 * live in a CompositeDisposable created in onResume and disposed in onPause. While that set is
 * null, before the first onResume or after onPause, the add in showTitle does nothing. Opening a
 * room routes to it and logs an analytics event when the room carries a query.
 */
package unnamed

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable

class RoomListPresenter : DirectTalkPresenterContract<DirectTalkScreenView>, NebulatalkDirectContract.View {

    lateinit var router: ItemView

    lateinit var interactor: SearchRepository

    lateinit var analyticsService: AnalyticsService

    private var view: DirectTalkScreenView? = null

    private var items: List<NebulatalkRoom> = emptyList()

    /**
     * Shared by every room built in showCards; the analytics log is skipped when the room's query
     * is null.
     */
    private val openRoomAction: (OpenRoom) -> Unit = { openRoom ->
        router.showItem(openRoom)
        openRoom.query?.let { query ->
            analyticsService.logEvent(NebulatalkChatEvent.ChatListChatOpenEvent(query))
        }
    }

    private var disposables: CompositeDisposable? = null

    override fun bindView(view: DirectTalkScreenView, bundle: Bundle?) {
        this.view = view
        interactor.subscribe(this)
        this.view?.showEmpty()
    }

    override fun showOptions(dtos: List<TimeInfo>) {
        // Only the first entry is used; an empty list triggers no lookup.
        val room = dtos.getOrNull(0)
        if (room != null) {
            interactor.findByName(room.id)
        }
    }

    override fun showCards(dtos: List<DirectChatListItem>) {
        items = dtos.map { dto ->
            NebulatalkRoom(
                dto.id,
                dto.name,
                RoomType.valueOf(dto.type.name),
                dto.isFree,
                dto.isHighlighted,
                dto.isLocked,
                dto.badge,
                dto.items.map { it.toColorModel() }.getOrNull(0),
                openRoomAction
            )
        }

        // An empty result sets the loading state to true, a non-empty one to false.
        view?.setLoading(items.isEmpty())
        view?.showItems(items)
    }

    override fun showTitle(s: String) {
        val roomFound = items.any { it.id == s }
        // Reload the state when the room is not among the known ones
        if (roomFound.not()) {
            disposables?.add(interactor.state)
        }
    }

    override fun onResume() {
        disposables = CompositeDisposable()
        disposables?.add(interactor.firstPage)
        disposables?.add(interactor.lastPage)
        disposables?.add(interactor.state)
    }

    override fun onPause() {
        disposables?.dispose()
        disposables = null
    }

    override fun unbindView() {
        view = null
    }
}
