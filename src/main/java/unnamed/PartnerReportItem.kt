package unnamed

class PartnerReportItem(
    val partnerImage: Gender,
    val partnerText: ZodiacSign3,
    val reportImage: Gender?,
    val reportText: ZodiacSign3?,
    val type: TargetType = TargetType.Partner
) {
    /**
     * Null until assigned; a var so a handler can be attached after construction.
     */
    var onClick: (() -> Unit)? = null

    enum class TargetType {
        Partner,
        Report
    }
}
