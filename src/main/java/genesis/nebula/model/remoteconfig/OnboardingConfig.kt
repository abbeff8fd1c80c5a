package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The onboarding's remote config ("onboarding_config"), parsed by Gson: the options of the test,
 * each with its pages in order, and the option in force.
 */
class OnboardingConfig(
    @SerializedName("onboarding_option")
    val onboardingOption: String?,
    val configs: List<Option>?,
) {
    class Option(
        val option: String,
        val pages: List<OnboardingPageConfig>?,
    )
}

/** The pages of the option in force, in config order; none when the config names no option it holds. */
val OnboardingConfig.pages: List<OnboardingPageConfig>
    get() = configs?.firstOrNull { it.option == onboardingOption }?.pages.orEmpty()
