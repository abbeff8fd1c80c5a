/*
 * Presents the favourite astrologers list. On binding, it switches the shared filter to favourites
 * and shows favourite-specific subtitle and title texts. On resume, it loads items when none are
 * present and listens for AstrologerId events that drop matching entries. The subscription is
 * stored under this presenter in the sticky event bus map. Going back hands control to the router
 * and then posts a favourites-closed event and a list-refresh event.
 */
package unnamed

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.R
import genesis.nebula.analytics.event.chat.ChatContext

class FavouriteAstrologersScreen : BaseListPresenter<SessionView, CategoryInteractor>(), AstrologersFavouritePresenter<SessionView> {

    lateinit var router: FavouriteAstrologersRouter

    override val screenType = ChatContext.FavoutiteAstrologers

    override fun getCurrentItems(): List<ChatComponent> {
        return items
    }

    override fun bindView(view: SessionView, state: Bundle?) {
        super.bindView(view, state)
        filterParams.isFavourite = true

        view.showSubtitle(context.getString(R.string.astrologerList_favouriteTitle))
        view.onDismissed()
        view.showTitle(context.getString(filterParams.getEmptyViewTitle()))

        analytics.logEvent(AstrologerChatEvent.AstrologersListFavouriteOpen)
    }

    override fun onResume() {
        super.onResume()
        if (items.isEmpty()) refresh()

        val subscription = StickyEventBus.rxSubject
            .ofType(AstrologerId::class.java)
            .subscribe { event: AstrologerId ->
                val itemId = event.id
                // Every item whose id matches the event is removed, so duplicates go too; the
                // loading state is shown once the list becomes empty.
                items.removeIf { it.id == itemId }
                showItems()
                view?.setLoading(items.isEmpty())
            }
        StickyEventBus.stickyEventsMap.getOrPut(this) { CompositeDisposable() }.add(subscription)
    }

    override fun onBackPressed() {
        router.onBackPressed()

        StickyEventBus.run {
            postEvent(FavouritesClosedEvent)
            postEvent(AstrologerListRefreshEvent)
        }
    }

    override fun onItemsChanged() {
        view?.setLoading(items.isEmpty())
    }
}
