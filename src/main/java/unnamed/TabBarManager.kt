package unnamed

import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remoteconfig.getTabBarList
import genesis.nebula.model.remoteconfig.takeInterstitial

class TabBarManager(
    private val premiumChecker: RepositoryHolder5,
    private val cache: ContentSource2,
    private val config: RemoteConfig,
    private val navigator: ScreenLifecycle,
    private val tabPresenters: Map<Int, @JvmSuppressWildcards TabBarView>
) : ListView2 {

    /**
     * Cached tabs are returned untouched. The list is built from remote config, with the chat
     * adjustment, only when the cache returns null.
     */
    override fun getItems(): List<TabItem> {
        return cache.getCachedTabs() ?: config.tabBarConfig.getTabBarList().mapNotNull { tab ->
            when (tab.type) {
                TabBarConfig.Tab.Type.Horoscope -> tabPresenters[R.id.horoscope_tab]?.getTabView(tab)
                TabBarConfig.Tab.Type.Compatibility -> tabPresenters[R.id.compatibility_tab]?.getTabView(tab)
                TabBarConfig.Tab.Type.Astrologers -> tabPresenters[R.id.consultant_tab]?.getTabView(tab)
                TabBarConfig.Tab.Type.Nebulatalk -> tabPresenters[R.id.nebulatalk_tab]?.getTabView(tab)
                TabBarConfig.Tab.Type.Guides -> tabPresenters[R.id.guides_tab]?.getTabView(tab)
                null -> null
            }
        }.toMutableList().apply {
            // When the chat tab is enabled, TabMe is removed and the open-chat tab goes right
            // after the first TabChat. For example, [Horoscope, Chat, Me] becomes [Horoscope,
            // Chat, OpenChat]. With no TabChat nothing is inserted.
            val isEnabled = config.chatTabConfig.isEnabled.takeIf { it }
            if (isEnabled != null) {
                removeIf { it is TabMe }
                firstIndexOf { it is TabChat }?.let { chatTab ->
                    tabPresenters[R.id.open_chat_tab]?.getTabView(null)?.let {
                        add(chatTab + 1, it)
                    }
                }
            }
        }
    }

    override fun refresh() {
        tabPresenters.values.forEach { it.refresh() }
    }

    /**
     * position is used directly as a map key, so an unknown key shows nothing. The interstitial is
     * considered only when premiumChecker has no data.
     */
    override fun setCurrentPage(position: Int) {
        tabPresenters[position]?.show()
        if (!premiumChecker.hasData()) {
            config.adConfig?.takeInterstitial(AdPlacement.BOTTOM_NAV)?.let {
                navigator.runOrDefer(it.buildAdSchedule(null), null)
            }
        }
    }

    override fun destroy() {
        tabPresenters.values.forEach { it.destroy() }
    }
}
