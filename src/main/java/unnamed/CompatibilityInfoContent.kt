/*
 * Holds one compatibility info block as a calendar list model. As an items provider, it returns a
 * one-element list holding a copy of itself with the action set to null. The action field is
 * @Transient, so Java serialization skips it.
 */
package unnamed

import kotlin.jvm.Transient

data class CompatibilityInfoContent(
    val title: String?,
    val subtitle: String?,
    val iconUrl: String?,
    val shortContent: String?,
    val fullContent: String?,
    val isBlurredUi: Boolean,
    @Transient val action: ((FeedItemAction) -> Unit)?
) : CalendarModel, ItemsProvider3 {

    /**
     * Enabled exactly when the block is shown with the blurred UI.
     */
    override val isEnabled get() = isBlurredUi

    override fun createItems(
        partnerA: ReportSubject.PartnerInfo,
        partnerB: ReportSubject.PartnerInfo,
        reportType: String?
    ): List<CalendarModel> {
        return listOf(
            CompatibilityInfoContent(
                title = title,
                subtitle = subtitle,
                iconUrl = iconUrl,
                shortContent = fullContent,
                fullContent = fullContent,
                isBlurredUi = isBlurredUi,
                action = null
            )
        )
    }
}
