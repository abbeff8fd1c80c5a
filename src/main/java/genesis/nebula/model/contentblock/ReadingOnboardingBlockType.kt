/*
 * Declares the reading onboarding block type, whose single constant Main carries a fixed key.
 */
package genesis.nebula.model.contentblock

private const val READING_ONBOARDING_MAIN = "onboarding_personaized_reading"

enum class ReadingOnboardingBlockType(override val key: String) : ContentBlockType {
    Main(READING_ONBOARDING_MAIN),
}
