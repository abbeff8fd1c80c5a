package unnamed

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.R

class FavouriteAstrologersScreen : BaseListPresenter<SessionView, ChatComponent>(), BackPressHandler3<SessionView> {

    lateinit var router: FavouriteAstrologersRouter

    override val source = ChatContext.FavoutiteAstrologers

    override fun getCurrentItems(): List<ListItem> {
        return items
    }

    override fun bindView(view: SessionView, state: Bundle?) {
        super.attachView(view, state)
        filterParams.isLoading = true

        view.initView()
        view.showSubtitle(context.getString(R.string.astrologerList_favouriteTitle))
        view.onDismissed()
        view.showTitle(context.getString(filterParams.getEmptyViewTitle()))

        analytics.track(AnalyticsEvent9.AstrologersListFavouriteOpen)
    }

    override fun onResume() {
        super.onResume()
        // Fetches only when the list is empty, so resuming keeps the current list.
        if (items.isEmpty()) refresh()

        val subscription = StickyEventBus.publisher
            .ofType(AstrologerId::class.java)
            .subscribe(StickyEventBus.ActionConsumer { event: AstrologerId ->
                val itemId = event.itemId
                // Removes entries matching the event's id, then redraws and updates the empty
                // state.
                items.removeIf { it.matches(itemId) }
                showItems()
                view?.setLoading(items.isEmpty())
            })
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(subscription)
    }

    override fun onBackPressed() {
        router.onBackPressed()

        // Posted after navigating back: listeners learn favourites closed and the astrologer list
        // should refresh.
        StickyEventBus.run {
            postEvent(FavouritesClosedEvent)
            postEvent(AstrologerListRefreshEvent)
        }
    }

    override fun onItemsChanged() {
        view?.setLoading(items.isEmpty())
    }
}
