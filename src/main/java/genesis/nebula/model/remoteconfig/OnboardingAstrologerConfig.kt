package genesis.nebula.model.remoteconfig

import unnamed.HoroscopeTalk

/**
 * The onboarding's astrologer page ("onboarding_astrologer_config", parsed by Gson): whether one
 * astrologer or several are offered, and which.
 */
class OnboardingAstrologerConfig(
    val type: AstrologerType? = null,
    val astrologers: List<HoroscopeTalk>? = null,
)
