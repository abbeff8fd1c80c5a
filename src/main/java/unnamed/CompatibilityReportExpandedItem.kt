/*
 * Holds the texts of one expanded compatibility report section and turns them into display items:
 * a titled header, the user's expanded block without traits, and the partner's expanded block
 * carrying the positive and negative traits.
 */
package unnamed

data class CompatibilityReportExpandedItem(
    val title: String?,
    val subtitle: String?,
    val userPlanetInfo: String?,
    val partnerPlanetInfo: String?,
    val userContent: String?,
    val partnerContent: String?,
    val influenceTitle: String?,
    val positiveTitle: String?,
    val positiveTraits: List<String>?,
    val negativeTitle: String?,
    val negativeTraits: List<String>?,
    val isBlurredUi: Boolean,
) : ItemsProvider3 {

    /**
     * Enabled exactly when the UI is blurred; the same flag also marks the traits as blurred.
     */
    override val isEnabled get() = isBlurredUi

    /**
     * Items come in a fixed order of header, user block, partner block; both blocks get the same
     * userZodiacSign, and null fields are passed through unchanged.
     */
    override fun createItems(
        userInfo: ReportSubject.PartnerInfo,
        partnerInfo: ReportSubject.PartnerInfo,
        userZodiacSign: String?
    ) = listOf(
        CompatibilityTitledText(title, subtitle, 17, 2),
        CompatibilityRichExpanded(
            userInfo = userInfo,
            planetInfo = userPlanetInfo,
            userZodiacSign = userZodiacSign,
            content = userContent,
            traits = null,
        ),
        CompatibilityRichExpanded(
            userInfo = partnerInfo,
            planetInfo = partnerPlanetInfo,
            userZodiacSign = userZodiacSign,
            content = partnerContent,
            traits = CompatibilityTraits(
                title = influenceTitle,
                positiveTitle = positiveTitle,
                negativeTitle = negativeTitle,
                positiveTraits = positiveTraits,
                negativeTraits = negativeTraits,
                isBlurred = isBlurredUi
            )
        )
    )

    /**
     * Same result as the isEnabled property.
     */
    override fun isEnabled(): Boolean = isBlurredUi
}
