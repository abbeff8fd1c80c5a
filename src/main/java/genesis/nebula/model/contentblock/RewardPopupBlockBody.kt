/*
 * Holds a reward popup's images and texts. The getters pick the dollars or credits image by a flag
 * and fill the title and button templates with bonus text.
 */
package genesis.nebula.model.contentblock

class RewardPopupBlockBody(
    val imageDollars: String,
    val imageCredits: String,
    val title: String,
    val description: String,
    val bonusSection: BonusSection,
    val buttonTitles: ButtonTitles
) : ContentBlockBody {

    data class BonusSection(
        val titleBonus: String,
        val labelBonus: String,
        val imageBonus: String
    )

    data class ButtonTitles(
        val actionButton: String,
        val skipButton: String
    )

    /**
     * The template is a Java format string: "Claim %s" with "5" gives "Claim 5".
     */
    fun getActionButtonTitle(bonusText: String): String =
        String.format(buttonTitles.actionButton, bonusText)

    fun getImage(isDollars: Boolean): String {
        return if (isDollars) imageDollars else imageCredits
    }

    fun getTitleBonus(bonusText: String): String =
        String.format(bonusSection.titleBonus, bonusText)
}
