/*
 * Lists the states a paywall header can take: plain items, titled items, a banner set driven by
 * one flag, or nothing.
 */
package unnamed

sealed interface PaywallHeaderContent {
    class ListState(val items: List<ScopeItem>) : PaywallHeaderContent
    class TitledList(val title: String, val items: List<ScopeItem>) : PaywallHeaderContent
    class FilterState(val enabled: Boolean) : PaywallHeaderContent {
        /**
         * Enabled puts ElevateCompatibilityConfig first and ElevateUnlimitBanner second, disabled
         * swaps them; the last three banners stay fixed.
         */
        fun getItems(): List<BannerImage> {
            return listOf(
                if (enabled) ElevateCompatibilityConfig else ElevateUnlimitBanner,
                if (enabled) ElevateUnlimitBanner else ElevateCompatibilityConfig,
                ElevateLiveConsultationsEntry,
                ElevateGuidesItem,
                ElevateNoAds
            )
        }
    }

    object EmptyState : PaywallHeaderContent
}
