/*
 * Drives the astrologer tab of the bottom navigation. It decides from remote config and login
 * state whether the tab exists, opens its page, and keeps its badge in line with chat, balance and
 * status streams. Fragment transactions are delegated to FragmentUtils. Every Rx subscription made
 * in refresh goes into one CompositeDisposable that destroy disposes, so refresh must run before
 * destroy. Each refresh call adds new subscriptions beside any earlier ones.
 */
package unnamed

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.FragmentHelperContract.FragmentUtils

class HoroscopeNavigatorImpl(
    private val activity: MainActivity,
    private val userInteractor: UserInteractor,
    private val horoscopeFacade: HoroscopeFacade,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val astrologerLoader: AstrologerLoader,
    private val selectionListener: SelectionListener,
    private val remoteConfig: RemoteConfig,
    private val analytics: AnalyticsService,
) : TabBarView {

    private val disposables = CompositeDisposable()

    override fun getTabView(tab: TabBarConfig.Tab?): TabItem? {
        // Either flag is enough to show the tab; a null result means no astrologer tab is built.
        return if (remoteConfig.isAstrologersEnabled || userInteractor.isLoggedIn()) {
            TabChat(
                id = R.id.astrologersMenuItemView,
                title = tab?.title ?: activity.getString(R.string.tab_astrologers),
                icon = R.drawable.bg_white_secondary_stroke_oval,
                iconUrl = tab?.icon,
            )
        } else null
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, hideBottomNav: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, hideBottomNav)
    }

    override fun getBottomSheet(context: FragmentActivity): BottomNavHost? {
        // Returns null when no matching fragment is found, so callers use safe calls.
        return FragmentUtils.findFragment(context)
    }

    override fun destroy() {
        // After this, the composite disposes anything later added to it at once.
        disposables.dispose()
    }

    override fun refresh() {
        // Paint the astrologer tab badge red
        if (remoteConfig.isAstrologerRedDotEnabled) {
            // The badge is created if absent; nothing happens when the host or its navigation view
            // is missing.
            getBottomSheet(activity)?.navigationView?.getOrCreateBadge(R.id.astrologersMenuItemView)?.apply {
                // Opaque colour with RGB 255, 80, 80.
                val key = "#FF5050"
                val color = Color.parseColor(key)
                backgroundColor = color
            }
        }

        // Show the summed count of the horoscope tab items on the badge
        if (!remoteConfig.chatTabConfig.isEnabled) {
            // Runs only when the chat tab is disabled, so it never overlaps the two subscriptions
            // below. The cast is unchecked, and the badge gets the sum of unreadMessagesCount over
            // all cached chats, e.g. counts 2, 0 and 3 give 5.
            @Suppress("UNCHECKED_CAST")
            val tabsObservable = (horoscopeFacade.repository.getAllCachedChats() as Flowable<List<ChatListResponseEntity>>)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    val maxReadings = list.sumOf { it.unreadMessagesCount }
                    updateNavBadge(maxReadings, R.id.astrologersMenuItemView, activity, false)
                }
            disposables.add(tabsObservable)
        }

        // Clear the badge when no feed item has a positive weight
        if (remoteConfig.chatTabConfig.isEnabled) {
            val feedTopObservable = subscriptionInteractor.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { feed ->
                    val chat = feed.astrologersBalance.firstOrNull { it.amount > 0f }
                    if (chat == null) {
                        clearBadge()
                    }
                }
            disposables.add(feedTopObservable)
        }

        // Clear the badge when the status becomes 2
        if (remoteConfig.chatTabConfig.isEnabled) {
            // Any status other than 2 leaves the badge untouched.
            val statusObservable = astrologerLoader.repository.observeStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { status ->
                    if (status == 2) {
                        clearBadge()
                    }
                }
            disposables.add(statusObservable)
        }
    }

    // Removes the astrologer tab badge from the navigation menu
    private fun clearBadge() {
        // Quietly does nothing when the navigation host or its view is not present.
        val navigationView = getBottomSheet(activity)?.navigationView ?: return
        navigationView.removeBadge(R.id.astrologersMenuItemView)
    }

    override fun replaceFragment(
        parent: Fragment,
        fragment: BindingFragment<*>,
        fragmentContainerId: Int,
        transitionId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            parent,
            fragment,
            fragmentContainerId,
            transitionId,
            enterAnim,
            exitAnim,
            popExitAnim,
            addToBackStack,
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun show() {
        // The prefetch starts before the tab is marked selected and before the page fragment is
        // created and shown.
        astrologerLoader.repository.prefetch()
        selectionListener.onSelectionChanged(ScreenController.Tab.Astrologers, false)
        showTabPage(activity, AstrologersCategoriesFragment())

        // Logs the screen-open event with the Tab context after the page is shown.
        val eventBundle = AstrologerChatEvent.ChatAstrologersScreenOpen(AstrologerChatEvent.ChatAstrologersScreenOpen.ChatScreenContext.Tab)
        analytics.logEvent(eventBundle)
    }
}
