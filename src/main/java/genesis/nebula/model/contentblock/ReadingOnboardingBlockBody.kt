/*
 * Holds onboarding content: one required first-day screen plus a list of introduction screens,
 * each with a title, an image and a button label.
 */
package genesis.nebula.model.contentblock

class ReadingOnboardingBlockBody(
    val firstDay: FirstDay,
    val introductionOnboarding: List<IntroductionOnboarding>,
) : ContentBlockBody {
    class FirstDay(
        val title: String,
        val subtitle: String,
        val image: String,
    )

    class IntroductionOnboarding(
        val title: String,
        val image: String,
        val buttonTitle: String,
    )
}
