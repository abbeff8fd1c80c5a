package unnamed

sealed interface ContentState2 {
    class ListState(val items: List<ScopeItem>) : ContentState2
    class TitledList(val title: String, val items: List<ScopeItem>) : ContentState2
    class FilterState(val enabled: Boolean) : ContentState2 {
        fun getItems(): List<BannerImage> {
            // When enabled, the compatibility config comes first. Otherwise the unlimit banner
            // leads. The last three entries keep a fixed order.
            return listOf(
                if (enabled) ElevateCompatibilityConfig else ElevateUnlimitBanner,
                if (enabled) ElevateUnlimitBanner else ElevateCompatibilityConfig,
                ElevateLiveConsultationsEntry,
                ElevateGuidesItem,
                ElevateNoAds
            )
        }
    }

    object EmptyState : ContentState2
}
