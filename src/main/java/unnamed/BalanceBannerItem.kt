package unnamed

/**
 * The feed's free-minutes banner (FreeMinutesOfferFactory builds it from a relink offer): its
 * texts, the offer's id, the tap's label, and the crosslink context its tap reports.
 */
data class BalanceBannerItem(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val bannerTitle: String?,
    val bannerSubtitle: String?,
    val label: String?,
    val tapAction: String,
    val freeMinutesContext: AnalyticsEvent9.CrosslinkContext,
    val clickHandler: (UiState2) -> Unit,
) : CalendarModel
