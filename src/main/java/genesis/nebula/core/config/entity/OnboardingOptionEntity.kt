/*
 * Holds one onboarding variant: its option name, its ordered page configs and two phone-page
 * flags.
 */
package genesis.nebula.core.config.entity

class OnboardingOptionEntity(
    val option: String,
    val pages: List<OnboardingPageConfigEntity>,
    val isPhonePageEnable: Boolean,
    val isPhonePageSkipEnable: Boolean,
)
