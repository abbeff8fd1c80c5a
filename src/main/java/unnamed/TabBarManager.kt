/*
 * Builds the bottom tab list and forwards lifecycle calls to per-tab presenters keyed by menu item
 * view id. The list comes from the cache when the cache has entries. Otherwise it comes from
 * remote config, where each tab type is mapped to its presenter's tab view, and null types or
 * types without a presenter are dropped. setCurrentPage also schedules an interstitial ad through
 * the navigator when the premium checker has no data.
 */
package unnamed

import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remoteconfig.getTabBarList
import genesis.nebula.model.remoteconfig.takeInterstitial

class TabBarManager(
    private val premiumChecker: RepositoryHolder5,
    private val cache: WebToAppFlowSource,
    private val config: RemoteConfig,
    private val navigator: ScreenLifecycle,
    private val tabPresenters: Map<Int, @JvmSuppressWildcards TabBarView>
) : BottomNavigationMenuManager {

    /**
     * Cached tabs are returned untouched. The list is built from remote config, with the chat
     * adjustment, only when the cache holds none.
     */
    override val items: List<TabItem>
        get() {
            return cache.items.takeIf { it.isNotEmpty() } ?: config.tabBarConfig.getTabBarList().mapNotNull { tab ->
                when (tab.type) {
                    TabBarConfig.Tab.Type.Horoscope -> tabPresenters[R.id.horoscopeMenuItemView]?.getTabView(tab)
                    TabBarConfig.Tab.Type.Compatibility -> tabPresenters[R.id.compatibilityMenuItemView]?.getTabView(tab)
                    TabBarConfig.Tab.Type.Astrologers -> tabPresenters[R.id.astrologersMenuItemView]?.getTabView(tab)
                    TabBarConfig.Tab.Type.Nebulatalk -> tabPresenters[R.id.nebulatalkMenuItemView]?.getTabView(tab)
                    TabBarConfig.Tab.Type.Guides -> tabPresenters[R.id.guidesMenuItemView]?.getTabView(tab)
                    null -> null
                }
            }.toMutableList().apply {
                // When the chat tab config is enabled, TabMe entries are removed and the chats
                // presenter's view is inserted right after the first TabChat. For example,
                // Horoscope, TabChat, Guides becomes Horoscope, TabChat, chats view, Guides.
                // Without a TabChat, or without a chats presenter, nothing is inserted.
                if (config.chatTabConfig.isEnabled) {
                    removeIf { it is TabMe }
                    indexOfFirst { it is TabChat }.takeIf { it >= 0 }?.let { chatTab ->
                        tabPresenters[R.id.chatsMenuItemView]?.getTabView(null)?.let {
                            add(chatTab + 1, it)
                        }
                    }
                }
            }
        }

    override fun refresh() {
        tabPresenters.values.forEach { it.refresh() }
    }

    override fun setCurrentPage(position: Int) {
        // position is used as a map key, so it must be a menu item view id; an id missing from the
        // map shows nothing.
        tabPresenters[position]?.show()
        // The ad is considered only when hasData returns false, and only if an ad config exists
        // and yields an interstitial for the bottom-nav placement.
        if (!premiumChecker.hasData()) {
            config.adConfig?.takeInterstitial(InterstitialAdPlacement.BOTTOM_NAV)?.let {
                navigator.runOrDefer(it.buildAdSchedule(null), null)
            }
        }
    }

    override fun destroy() {
        tabPresenters.values.forEach { it.destroy() }
    }
}
