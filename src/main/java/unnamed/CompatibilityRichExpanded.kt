/*
 * Calendar model carrying a partner, planet texts, content and traits; any of them may be null.
 */
package unnamed

data class CompatibilityRichExpanded(
    val user: ReportSubject.PartnerInfo?,
    val planetInfo: String?,
    val planet: String?,
    val content: String?,
    val traits: CompatibilityTraits?,
) : CalendarModel
