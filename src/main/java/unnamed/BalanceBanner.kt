/*
 * Holds a balance banner's id, its texts and its crosslink analytics context, plus the action that
 * is invoked with a UiState.
 */
package unnamed

data class BalanceBanner(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val bannerTitle: String?,
    val bannerSubtitle: String?,
    val label: String?,
    val buttonTitle: String?,
    val freeMinutesContext: AnalyticsEvent.CrosslinkContext,
    override val action: (UiState) -> Unit,
) : Tracked, ActionItem
