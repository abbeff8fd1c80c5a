/*
 * Holds partner and optional report image and text values, a target type that defaults to Partner,
 * and a click callback that is assigned after construction.
 */
package unnamed

class PartnerReportItem(
    val partnerImage: Gender,
    val partnerText: ZodiacSignProfile,
    val reportImage: Gender?,
    val reportText: ZodiacSignProfile?,
    val type: TargetType = TargetType.Partner
) {
    var onClick: (() -> Unit)? = null

    enum class TargetType {
        Partner,
        Report
    }
}
