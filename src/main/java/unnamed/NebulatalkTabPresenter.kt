/*
 * Drives the Nebulatalk tab screen: bindView shows a banner built from remote config with the
 * country flag, picks the tab list, and restores the stored tab. onResume subscribes to several
 * event types on the shared StickyEventBus relay; each handler moves the view to a matching tab or
 * calls the router, then emits CLEAR_STICKY. Subscriptions go into a CompositeDisposable kept in
 * StickyEventBus.disposables under this presenter, and onPause hands the presenter to
 * removeSticky. Repeating onResume without onPause adds a second set of subscriptions to the same
 * composite. scrollTo records the tab, logs a screen-open event and sets the refreshing flag.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remoteconfig.getTabBarList
import genesis.nebula.model.remoteconfig.title
import genesis.nebula.model.remotedata.CommentReplies
import genesis.nebula.model.remotedata.NebulatalkPostComment
import genesis.nebula.model.remotedata.NebulatalkPostOpen
import genesis.nebula.model.remotedata.NebulatalkTopicOpen
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter for the Nebulatalk tabs. It keeps tabIndex across unbindView and bindView, so a
 * re-attached view returns to the last selected tab.
 */
class NebulatalkTabPresenter : NebulatalkTabPresenterContract<NebulatalkTabView> {

    /**
     * Its token is used as the country code that picks the flag drawable for both the banner and
     * the avatar.
     */
    lateinit var interactor: TokenProvider

    lateinit var context: Context

    /**
     * All navigation from banner taps and bus events goes through this object.
     */
    lateinit var router: CommentsView

    lateinit var config: RemoteConfig

    lateinit var analyticsService: AnalyticsService

    /**
     * Null after unbindView; every view call is null-safe, so events handled then still reach the
     * router but change no tab.
     */
    private var view: NebulatalkTabView? = null

    /**
     * Index into tabs, never clamped: if a new menu is shorter, getOrNull yields null, no event is
     * logged and refreshing is set to false.
     */
    private var tabIndex: Int = 0
    /**
     * Empty until bindView, so bus handlers that run earlier find no tab (index -1) and skip their
     * navigation.
     */
    private var tabs = listOf<ContentSection>()

    override fun bindView(viewObject: NebulatalkTabView, bundle: Bundle?) {
        val view = viewObject as NebulatalkTabView
        this.view = view

        // The banner title comes from the tab bar config for the Nebulatalk type, with the string
        // resource passed as a second argument; tapping the flag action opens the drawer.
        view.showBanner(
            MessageState(
                text =  config.tabBarConfig.getTabBarList().title(TabBarConfig.Tab.Type.Nebulatalk, context.getString(
                    R.string.nebulatalk_title)),
                action = MessageState.Action(getCountryFlag()) { router.openDrawer() }
            )
        )

        // An empty remote menu falls back to every ContentSection in declaration order; otherwise
        // the config order is kept, and with duplicates indexOfFirst picks the first match.
        val tabs = if (config.nebulatalkConfig.menu.isEmpty()) {
            ContentSection.values().toList()
        } else {
            config.nebulatalkConfig.menu.toList()
        }
        this.tabs = tabs
        this.view?.showList(tabIndex, tabs)
        this.view?.setAvatar(getCountryFlag())

        // Replays analytics and the refresh state for the restored tab, e.g. tabIndex 2 with tabs
        // [Feed, Topics, Rooms] logs LocalRoomsScreenOpen and calls setRefreshing(false).
        scrollTo(tabIndex)
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onResume() {
        // Set inside subscribe callbacks and read at the end of this method, so only events
        // delivered before that check count.
        var eventHandled = false
        // Each handler resets the sticky state of the bus once it has run
        val repliesDisposable = StickyEventBus.relay
            .ofType(CommentReplies::class.java)
            .filter { (it as Any) != StickyEventBus.StickyAction.CLEAR_STICKY }
            .subscribe {
                eventHandled = true
                router.showReplies(it)
                StickyEventBus.relay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
        // getOrPut creates the composite on the first subscription for this presenter and reuses
        // it for the later ones.
        StickyEventBus.disposables.getOrPut(this) { CompositeDisposable() }.add(repliesDisposable)

        val postCommentDisposable = StickyEventBus.relay
            .ofType(NebulatalkPostComment::class.java)
            .filter { (it as Any) != StickyEventBus.StickyAction.CLEAR_STICKY }
            .subscribe {
                eventHandled = true
                router.showCommentError(it.postId, it.targetCommentId)
                StickyEventBus.relay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
        StickyEventBus.disposables.getOrPut(this) { CompositeDisposable() }.add(postCommentDisposable)

        val postOpenDisposable = StickyEventBus.relay
            .ofType(NebulatalkPostOpen::class.java)
            .filter { (it as Any) != StickyEventBus.StickyAction.CLEAR_STICKY }
            .subscribe {
                // When the tabs have no Feed entry the index is -1, so neither the tab nor the
                // post opens, yet CLEAR_STICKY is still sent and the event is dropped.
                tabs.indexOfFirst { content -> content == ContentSection.Feed }
                    .takeIf { index -> index != -1 }
                    ?.let { index ->
                        eventHandled = true
                        view?.setPosition(index)
                        // Posting moves the router call into a later main-thread message, after
                        // setPosition has returned.
                        Handler(Looper.getMainLooper()).post {
                            router.showNebulatalkPostDetails(it)
                        }
                    }
                StickyEventBus.relay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
        StickyEventBus.disposables.getOrPut(this) { CompositeDisposable() }.add(postOpenDisposable)

        val topicOpenDisposable = StickyEventBus.relay
            .ofType(NebulatalkTopicOpen::class.java)
            .filter { (it as Any) != StickyEventBus.StickyAction.CLEAR_STICKY }
            .subscribe {
                // Same pattern as the post handler, aimed at the Topics tab.
                tabs.indexOfFirst { content -> content == ContentSection.Topics }
                    .takeIf { index -> index != -1 }
                    ?.let { index ->
                        eventHandled = true
                        view?.setPosition(index)
                        Handler(Looper.getMainLooper()).post {
                            router.openNebulatalkTopic(it)
                        }
                    }
                StickyEventBus.relay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
        StickyEventBus.disposables.getOrPut(this) { CompositeDisposable() }.add(topicOpenDisposable)

        val searchFilterDisposable = StickyEventBus.relay
            .ofType(SearchFilter::class.java)
            .filter { (it as Any) != StickyEventBus.StickyAction.CLEAR_STICKY }
            .subscribe { filter ->
                eventHandled = true
                // eventHandled is set before this branch, so even an unmatched filter type or a
                // missing tab suppresses the refresh below.
                when (filter.filterType) {
                    RoomType.TWO_MEMBER -> {
                        tabs.indexOfFirst { it == ContentSection.Direct }
                            .takeIf { it != -1 }
                            ?.let { index ->
                                view?.setPosition(index)
                                router.showCommentUpdate(filter)
                            }
                    }
                    RoomType.LOCAL_ROOM -> {
                        tabs.indexOfFirst { it == ContentSection.Rooms }
                            .takeIf { it != -1 }
                            ?.let { index ->
                                view?.setPosition(index)
                                // A Rooms filter without a query only switches the tab.
                                if (filter.query != null) {
                                    router.showCommentDetails(filter)
                                }
                            }
                    }
                    else -> Unit
                }
                StickyEventBus.relay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
        StickyEventBus.disposables.getOrPut(this) { CompositeDisposable() }.add(searchFilterDisposable)

        val instanceDisposable = StickyEventBus.relay
            .ofType(OpenNearbyRoomsEvent::class.java)
            .filter { (it as Any) != StickyEventBus.StickyAction.CLEAR_STICKY }
            .subscribe {
                // Unlike the other tab-switching handlers, this one leaves eventHandled unchanged.
                tabs.indexOfFirst { it == ContentSection.Rooms }
                    .takeIf { it != -1 }
                    ?.let { index ->
                        view?.setPosition(index)
                        Handler(Looper.getMainLooper()).post {
                            router.open(NearbyRoomsFragment())
                        }
                    }
                StickyEventBus.relay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
        StickyEventBus.disposables.getOrPut(this) { CompositeDisposable() }.add(instanceDisposable)

        val countryCodeDisposable = StickyEventBus.relay
            .ofType(CountryCode::class.java)
            .filter { (it as Any) != StickyEventBus.StickyAction.CLEAR_STICKY }
            .subscribe {
                // Only the avatar is refreshed; the banner keeps the flag it was built with in
                // bindView.
                view?.setAvatar(getCountryFlag())
                router.showLoading()
                StickyEventBus.relay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
            }
        StickyEventBus.disposables.getOrPut(this) { CompositeDisposable() }.add(countryCodeDisposable)

        // No sticky event switched the tab: refresh the current one while the fragment isn't visible
        if (!eventHandled) {
            (view as? Fragment).takeIf { it?.isVisible == false }?.let {
                scrollTo(tabIndex)
            }
        }
    }

    override fun onPause() {
        // Ends the bus work started in onResume; a later onResume subscribes again.
        StickyEventBus.removeSticky(this)
    }

    override fun scrollTo(index: Int) {
        // Stored before the lookup, so an out-of-range index is kept and skips both the logging
        // and the Feed check.
        tabIndex = index
        when (tabs.getOrNull(tabIndex)) {
            ContentSection.Rooms -> analyticsService.logEvent(AnalyticsEvent3.LocalRoomsScreenOpen)
            ContentSection.Feed -> analyticsService.logEvent(NebulatalkEvent.Nebutalk3FeedScreenOpen)
            ContentSection.Topics -> analyticsService.logEvent(NebulatalkEvent.NebulatalkScreenOpen)
            ContentSection.Direct -> analyticsService.logEvent(NebulatalkChatEvent.ChatListScreenOpenEvent)
            else -> Unit
        }
        // Refreshing is true only on the Feed tab.
        view?.setRefreshing(tabs.getOrNull(tabIndex) == ContentSection.Feed)
    }

    private fun getCountryFlag(): Drawable {
        // The !! throws a NullPointerException when no flag is found for the token's country code.
        return Language
            .findByCountryCode(interactor.token)
            .getFlag(context)!!
    }
}
