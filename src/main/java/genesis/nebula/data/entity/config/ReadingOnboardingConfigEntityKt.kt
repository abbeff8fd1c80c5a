/*
 * Maps the reading onboarding entity to OnboardingConfig, first converting the optional segments
 * loader so that a malformed one is caught. Any exception raised there is reported as a mapping
 * error, and the feature is switched off instead of failing the whole config.
 */
package genesis.nebula.data.entity.config

import unnamed.ErrorReporter
import unnamed.ErrorType
import unnamed.OnboardingConfig
import unnamed.SegmentedConfig
import unnamed.UploadResultConfig

fun ReadingOnboardingConfigEntity.map(): OnboardingConfig {
    return try {
        // Mapped only to validate the segments; the result is not kept
        segmentsLoader?.map()
        OnboardingConfig(
            isEnabled = isEnabled,
        )
    } catch (e: Exception) {
        // Fallback path: an entity with isEnabled true whose loader throws during map still yields
        // isEnabled false.
        ErrorReporter.report(ErrorType.ErrorMapping, e)
        OnboardingConfig(
            isEnabled = false,
        )
    }
}

/**
 * Maps the default config and each segment value; keys are kept unchanged, and a null segment map
 * stays null.
 */
fun SegmentedConfigEntity<String, UploadResultConfigEntity>.map(): SegmentedConfig<String, UploadResultConfig> {
    return SegmentedConfig(
        defaultConfig = defaultConfig.map(),
        segmentedConfigs = segmentedConfigs?.mapValues { it.value.map() },
    )
}
